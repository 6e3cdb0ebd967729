package app.collection.presentation;

import dagger.internal.Factory;

public final class ProviderWrapper implements Factory {
    public final bd1.b_2 provider;

    public ProviderWrapper(bd1.b_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // A new holder is built on every get; the provider's value is cast and fails if it has
        // another type.
        CollectionValueMapperHolder valueMapper = (CollectionValueMapperHolder) provider.get();
        final CollectionDiscriminantMapperHolder holder = new CollectionDiscriminantMapperHolder(valueMapper);
        return holder;
    }
}
