package tagrepo;

import app.injection.CartCacheProvider;
import app.injection.AnalyticsConfigProvider;
import com.google.android.gms.internal.ads.ua2;
import di.ValueProvider;
import tags.TagSourceFactory;

/**
 * Holds the tag source factory, the cart cache and the clock that the container wires into it, and
 * builds the remote logging repository that the context provider's remote logger writes to.
 */
public final class TagRepositoryFactory implements ValueProvider<ua2> {
    public final TagSourceFactory tagSourceFactory;
    public final CartCacheProvider cartCache;
    public final AnalyticsConfigProvider clock;

    public TagRepositoryFactory(TagSourceFactory tagSourceFactory, CartCacheProvider cartCache, AnalyticsConfigProvider clock) {
        this.tagSourceFactory = tagSourceFactory;
        this.cartCache = cartCache;
        this.clock = clock;
    }

    @Override
    public ua2 get() {
        return new ua2();
    }
}
