/*
 * Assembles a new GetPickUpOrdersHolder on each get() call. It fills the holder's repository and
 * extra fields from the two providers, after checking that neither provider returned null.
 */
package app.order2;

import errorhandling.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

import provider.InstanceFactory;
import provider.InstanceProvider;

import repository.RepositoryProvider;

public final class RepositoryHolderFactory implements InstanceProvider {
    public RepositoryHolderFactory(RepositoryProvider repositoryProvider, InstanceProvider errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public final Object get()
    {
        OrderRepository repository = repositoryProvider.get();
        ErrorHandler errorHandler = errorHandlerProvider.get();
        // The Kotlin checks throw if either provider yields null, so a holder is never built with
        // a missing dependency.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        GetPickUpOrdersHolder holder = new GetPickUpOrdersHolder();
        holder.repository = repository;
        // The error handler goes into the field named extra; no other value is placed there.
        holder.extra = errorHandler;
        return holder;
    }

    public final InstanceProvider<OrderRepository> repositoryProvider;
    public final InstanceProvider<ErrorHandler> errorHandlerProvider;
}
