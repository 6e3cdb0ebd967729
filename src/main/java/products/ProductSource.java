package products;

import app.injection.AnalyticsConfigProvider;
import com.google.android.gms.internal.ads.r03;
import di.ValueProvider;
import dispatch.DispatcherFactory;
import search.SearchSource;

/**
 * Holds the remote config, the clock, the dispatcher provider and the search provider that the
 * container wires into it.
 */
public final class ProductSource {
    public final r03 remoteConfig;
    public final AnalyticsConfigProvider clock;
    public final DispatcherFactory dispatcherProvider;
    public final ValueProvider<SearchSource> searchProvider;

    public ProductSource(r03 remoteConfig, AnalyticsConfigProvider clock, DispatcherFactory dispatcherProvider, ValueProvider<SearchSource> searchProvider) {
        this.remoteConfig = remoteConfig;
        this.clock = clock;
        this.dispatcherProvider = dispatcherProvider;
        this.searchProvider = searchProvider;
    }
}
