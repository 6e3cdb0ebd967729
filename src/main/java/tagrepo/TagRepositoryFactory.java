package tagrepo;

import app.injection.CartCacheProvider;
import app.injection.AnalyticsConfigProvider;
import tags.TagSourceFactory;

/**
 * Holds the tag source factory, the cart cache and the clock that the container wires into it.
 */
public final class TagRepositoryFactory {
    public final TagSourceFactory tagSourceFactory;
    public final CartCacheProvider cartCache;
    public final AnalyticsConfigProvider clock;

    public TagRepositoryFactory(TagSourceFactory tagSourceFactory, CartCacheProvider cartCache, AnalyticsConfigProvider clock) {
        this.tagSourceFactory = tagSourceFactory;
        this.cartCache = cartCache;
        this.clock = clock;
    }
}
