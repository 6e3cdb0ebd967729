package plugins;

import com.google.android.gms.internal.ads.r03;
import di.ValueProvider;
import search.SearchSource;

/**
 * Holds the remote config and the search provider that the container wires into it.
 */
public final class Plugin {
    public final r03 remoteConfig;
    public final ValueProvider<SearchSource> searchProvider;

    public Plugin(r03 remoteConfig, ValueProvider<SearchSource> searchProvider) {
        this.remoteConfig = remoteConfig;
        this.searchProvider = searchProvider;
    }
}
