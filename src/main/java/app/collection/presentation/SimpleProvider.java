package app.collection.presentation;

public final class SimpleProvider implements qs.b_2 {
    @Override
    public final Object get() {
        // Every call returns a new mapper holder wrapping a new empty holder.
        final EmptyPresentationHolder holder = new EmptyPresentationHolder();
        return new OverarchingCollectionMapperHolder(holder);
    }
}
