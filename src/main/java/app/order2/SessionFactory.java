/*
 * Produces a new GetOrderInvoiceUseCase on each get() call from the repository and error handler
 * that the constructor's providers return; no instance is kept between calls.
 */
package app.order2;

import errorhandling.ErrorHandler;

import provider.InstanceFactory;
import provider.InstanceProvider;

import repository.RepositoryProvider;

public final class SessionFactory implements InstanceProvider {
    public SessionFactory(RepositoryProvider repositoryProvider, InstanceProvider errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public final Object get()
    {
        OrderRepository repository = repositoryProvider.get();
        ErrorHandler errorHandler = errorHandlerProvider.get();
        // Both dependencies are re-read on every call rather than captured once at construction.
        return new GetOrderInvoiceUseCase(repository, errorHandler);
    }

    public final InstanceProvider<OrderRepository> repositoryProvider;
    public final InstanceProvider<ErrorHandler> errorHandlerProvider;
}
