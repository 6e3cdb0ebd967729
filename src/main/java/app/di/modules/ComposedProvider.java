package app.di.modules;

/**
 * Returns a new holder with its own article mapper on every call.
 */
public final class ComposedProvider implements qs.b_2 {
    @Override
    public final Object get() {
        return new ProductArticleHolder(new ProductArticleMapper());
    }
}
