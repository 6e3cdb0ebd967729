package network;

import app.injection.CoreModule;
import app.injection.SharedPrefsProvider;
import com.google.android.gms.internal.ads.h13;
import extensions.ExtensionModule;

/**
 * Holds the analytics config, the shared prefs provider, the extension config, the ads client and
 * the ads preferences factory that the container wires into it. The kind says which of the
 * container's bindings it stands for. Each constructor fills only its own fields.
 */
public final class Network {
    public CoreModule analyticsConfig;
    public SharedPrefsProvider sharedPrefsProvider;
    public int kind;
    public ExtensionModule extensionConfig;
    public h13 adsClient;
    public NetworkPreferencesFactory adsPreferencesFactory;

    public Network(CoreModule analyticsConfig, SharedPrefsProvider sharedPrefsProvider, int kind) {
        this.analyticsConfig = analyticsConfig;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.kind = kind;
    }

    public Network(int kind, ExtensionModule extensionConfig) {
        this.kind = kind;
        this.extensionConfig = extensionConfig;
    }

    public Network(h13 adsClient, NetworkPreferencesFactory adsPreferencesFactory, int kind) {
        this.adsClient = adsClient;
        this.adsPreferencesFactory = adsPreferencesFactory;
        this.kind = kind;
    }
}
