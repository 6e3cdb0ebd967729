package tagrepo;

import app.injection.CartCacheProvider;
import app.injection.ClockProvider;
import tags.TagSourceFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class TagRepositoryFactory {
    public final TagSourceFactory tagSourceFactory;
    public final CartCacheProvider cartCache;
    public final ClockProvider clock;

    public TagRepositoryFactory(TagSourceFactory tagSourceFactory, CartCacheProvider cartCache, ClockProvider clock) {
        this.tagSourceFactory = tagSourceFactory;
        this.cartCache = cartCache;
        this.clock = clock;
    }
}
