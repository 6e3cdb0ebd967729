/*
 * Builds a new CollectionRemoteSource on each get call from an ApiClient taken from the injected
 * provider; the module passed to the constructor is not kept.
 */
package app.collectionservice.di;

import apiclient.ApiClient;

import collection.product.mapper.CollectionRemoteSource;

import kotlin.jvm.internal.Intrinsics;

import provider.Provider;

import provider.InstanceProvider;

/** A factory for the collection remote source. */
public final class ApolloClientProvider implements InstanceProvider {

    public final Provider<ApiClient> apolloClientProvider;

    public ApolloClientProvider(
            CollectionServiceModule instance,
            Provider<ApiClient> apolloClientProvider
    ) {
        this.apolloClientProvider = apolloClientProvider;
    }

    /**
     * Creates a {@link CollectionRemoteSource}.
     */
    @Override
    public final Object get() {
        // The client is fetched again on each call and must be non-null; if it is null, the check
        // below throws before any source is created.
        ApiClient apolloClient = this.apolloClientProvider.get();
        Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
        return new CollectionRemoteSource(apolloClient);
    }
}
