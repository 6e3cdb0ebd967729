/*
 * Builds a GetOrderWithOrderStatusElementUseCase on each get() call. It pulls a repository and an
 * error handler from their providers, and a GetOrderUseCase from a StoreFactory. Nothing is
 * cached, so every call asks each provider again.
 */
package app.order2;

import errorhandling.ErrorHandler;

import provider.InstanceFactory;
import provider.InstanceProvider;

import repository.RepositoryProvider;

public final class ChainFactory implements InstanceProvider {
    public ChainFactory(RepositoryProvider repositoryProvider, StoreFactory storeProvider, InstanceProvider errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public final Object get()
    {
        OrderRepository repository = repositoryProvider.get();
        // StoreFactory.get() returns Object, and this cast holds because that method always
        // constructs a GetOrderUseCase.
        GetOrderUseCase getOrderUseCase = (GetOrderUseCase) storeProvider.get();
        ErrorHandler errorHandler = errorHandlerProvider.get();
        return new GetOrderWithOrderStatusElementUseCase(repository, getOrderUseCase, errorHandler);
    }

    public final InstanceProvider<OrderRepository> repositoryProvider;
    public final StoreFactory storeProvider;
    public final InstanceProvider<ErrorHandler> errorHandlerProvider;
}
