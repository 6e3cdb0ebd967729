package catalog;

import app.injection.AnalyticsConfigProvider;
import com.google.android.gms.internal.ads.r03;
import di.ValueProvider;
import dispatch.DispatcherFactory;
import products.ProductSource;
import search.SearchSource;

/**
 * Builds the product source from the remote config, the clock, the dispatcher provider and the
 * search provider it holds.
 */
public final class ProductSourceFactory implements ValueProvider<ProductSource> {
    public final r03 remoteConfig;
    public final AnalyticsConfigProvider clock;
    public final DispatcherFactory dispatcherProvider;
    public final ValueProvider<SearchSource> searchProvider;

    public ProductSourceFactory(r03 remoteConfig, AnalyticsConfigProvider clock, DispatcherFactory dispatcherProvider, ValueProvider<SearchSource> searchProvider) {
        this.remoteConfig = remoteConfig;
        this.clock = clock;
        this.dispatcherProvider = dispatcherProvider;
        this.searchProvider = searchProvider;
    }

    @Override
    public ProductSource get() {
        return new ProductSource(remoteConfig, clock, dispatcherProvider, searchProvider);
    }
}
