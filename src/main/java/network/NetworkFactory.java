package network;

import app.injection.CoreModule;
import app.injection.SharedPrefsProvider;
import com.google.android.gms.internal.ads.h13;
import extensions.ExtensionModule;
import di.ValueProvider;

/**
 * Builds the network from the analytics config, the shared prefs provider, the extension config,
 * the ads client and the ads preferences factory it holds. The kind says which of the container's
 * bindings it stands for. Each constructor fills only its own fields.
 */
public final class NetworkFactory implements ValueProvider<Network> {
    public CoreModule analyticsConfig;
    public SharedPrefsProvider sharedPrefsProvider;
    public int kind;
    public ExtensionModule extensionConfig;
    public h13 adsClient;
    public NetworkPreferencesFactory adsPreferencesFactory;

    public NetworkFactory(CoreModule analyticsConfig, SharedPrefsProvider sharedPrefsProvider, int kind) {
        this.analyticsConfig = analyticsConfig;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.kind = kind;
    }

    public NetworkFactory(int kind, ExtensionModule extensionConfig) {
        this.kind = kind;
        this.extensionConfig = extensionConfig;
    }

    public NetworkFactory(h13 adsClient, NetworkPreferencesFactory adsPreferencesFactory, int kind) {
        this.adsClient = adsClient;
        this.adsPreferencesFactory = adsPreferencesFactory;
        this.kind = kind;
    }

    @Override
    public Network get() {
        return new Network(analyticsConfig, sharedPrefsProvider, kind);
    }
}
