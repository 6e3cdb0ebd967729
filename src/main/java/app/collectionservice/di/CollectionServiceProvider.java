/*
 * Assembles a CollectionRepositoryImpl on each get call. It pulls a remote source, an operation
 * executor and a value mapper from three injected factories, then wraps the mapper in a
 * ProductCollectionMapper. The remote-source factory passed in is an ApolloClientProvider, so each
 * repository gets its own freshly built CollectionRemoteSource. The module argument is accepted
 * but not stored.
 */
package app.collectionservice.di;

import collection.product.mapper.CollectionRemoteSource;
import collection.product.mapper.CollectionRepositoryImpl;
import collection.product.mapper.CollectionValueMapper;
import collections.CollectionValueMapperFactory;
import collection.product.mapper.ProductCollectionMapper;

import kotlin.jvm.internal.Intrinsics;

import app.provider2.OperationExecutor;
import operations.OperationExecutorFactory;

import provider.Provider;

import provider.InstanceProvider;

/** A factory for the collection repository. */
public final class CollectionServiceProvider implements InstanceProvider {

    public final Provider<CollectionRemoteSource> collectionServiceProvider;
    public final Provider<OperationExecutor> operationExecutorProvider;
    public final CollectionValueMapperFactory storeProvider;

    public CollectionServiceProvider(
            CollectionServiceModule module,
            ApolloClientProvider collectionServiceProvider,
            OperationExecutorFactory operationExecutorProvider,
            CollectionValueMapperFactory storeProvider
    ) {
        this.collectionServiceProvider = collectionServiceProvider;
        this.operationExecutorProvider = operationExecutorProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Creates a {@link CollectionRepositoryImpl}.
     */
    @Override
    public final Object get() {
        CollectionRemoteSource collectionService = this.collectionServiceProvider.get();
        OperationExecutor operationExecutor = this.operationExecutorProvider.get();
        // The factory returns a plain Object, so this cast throws ClassCastException if it yields
        // anything other than a CollectionValueMapper.
        CollectionValueMapper valueMapper = (CollectionValueMapper)this.storeProvider.get();
        // Only the source and the executor go through the not-null check. A null in either throws
        // here, after all three factories have already been called.
        Intrinsics.checkNotNullParameter(collectionService, "collectionService");
        Intrinsics.checkNotNullParameter(operationExecutor, "operationExecutor");
        return new CollectionRepositoryImpl(collectionService, operationExecutor, new ProductCollectionMapper(valueMapper));
    }
}
