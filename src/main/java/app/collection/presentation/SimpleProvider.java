/*
 * Dagger factory with no inputs; each get returns a new OverarchingCollectionMapperHolder around a
 * new EmptyPresentationHolder.
 */
package app.collection.presentation;

import dagger.internal.Factory;

public final class SimpleProvider implements Factory {
    @Override
    public final Object get() {
        final EmptyPresentationHolder holder = new EmptyPresentationHolder();
        return new OverarchingCollectionMapperHolder(holder);
    }
}
