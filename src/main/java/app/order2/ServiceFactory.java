/*
 * Produces a new CancelOrder on each get() call from the repository and error handler supplied by
 * the providers given at construction; it keeps no other state.
 */
package app.order2;

import errorhandling.ErrorHandler;

import provider.InstanceFactory;
import provider.InstanceProvider;

import repository.RepositoryProvider;

public final class ServiceFactory implements InstanceProvider {
    public ServiceFactory(RepositoryProvider repositoryProvider, InstanceProvider errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public final Object get()
    {
        OrderRepository repository = repositoryProvider.get();
        ErrorHandler errorHandler = errorHandlerProvider.get();
        // Both dependencies are fetched on every call, so each CancelOrder gets whatever the
        // providers return at that moment.
        return new CancelOrder(repository, errorHandler);
    }

    public final InstanceProvider<OrderRepository> repositoryProvider;
    public final InstanceProvider<ErrorHandler> errorHandlerProvider;
}
