/*
 * Produces a new GetOrderUseCase on each get() call from the repository and error handler its
 * providers return; ChainFactory relies on this to feed its own use case.
 */
package app.order2;

import errorhandling.ErrorHandler;

import provider.InstanceFactory;
import provider.InstanceProvider;

import repository.RepositoryProvider;

public final class StoreFactory implements InstanceProvider {
    public StoreFactory(RepositoryProvider repositoryProvider, InstanceProvider errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public final Object get()
    {
        OrderRepository repository = repositoryProvider.get();
        ErrorHandler errorHandler = errorHandlerProvider.get();
        // Callers receive Object and must cast the result to GetOrderUseCase themselves.
        return new GetOrderUseCase(repository, errorHandler);
    }

    public final InstanceProvider<OrderRepository> repositoryProvider;
    public final InstanceProvider<ErrorHandler> errorHandlerProvider;
}
