package catalog;

import com.google.android.gms.internal.ads.r03;
import di.ValueProvider;
import plugins.Plugin;
import search.SearchSource;

/**
 * Builds the plugin from the remote config and the search provider it holds.
 */
public final class PluginSourceFactory implements ValueProvider<Plugin> {
    public final r03 remoteConfig;
    public final ValueProvider<SearchSource> searchProvider;

    public PluginSourceFactory(r03 remoteConfig, ValueProvider<SearchSource> searchProvider) {
        this.remoteConfig = remoteConfig;
        this.searchProvider = searchProvider;
    }

    @Override
    public Plugin get() {
        return new Plugin(remoteConfig, searchProvider);
    }
}
