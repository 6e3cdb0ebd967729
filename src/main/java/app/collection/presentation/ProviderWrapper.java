/*
 * Dagger factory that takes its provider's value, which must be a CollectionValueMapperHolder, and
 * wraps it in a new CollectionDiscriminantMapperHolder on each get.
 */
package app.collection.presentation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderWrapper implements Factory {
    public final Provider provider;

    public ProviderWrapper(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        CollectionValueMapperHolder valueMapper = (CollectionValueMapperHolder) provider.get();
        final CollectionDiscriminantMapperHolder holder = new CollectionDiscriminantMapperHolder(valueMapper);
        return holder;
    }
}
