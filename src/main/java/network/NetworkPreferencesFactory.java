package network;

import app.injection.CoreModule;
import com.google.android.gms.internal.ads.h13;

/**
 * Holds the analytics config, the network module and the ads client that the container wires into
 * it. The kind says which of the container's bindings it stands for. Each constructor fills only
 * its own fields.
 */
public final class NetworkPreferencesFactory {
    public CoreModule analyticsConfig;
    public NetworkFactory networkModule;
    public int kind;
    public h13 adsClient;

    public NetworkPreferencesFactory(CoreModule analyticsConfig, NetworkFactory networkModule, int kind) {
        this.analyticsConfig = analyticsConfig;
        this.networkModule = networkModule;
        this.kind = kind;
    }

    public NetworkPreferencesFactory(h13 adsClient, NetworkFactory networkModule, int kind) {
        this.adsClient = adsClient;
        this.networkModule = networkModule;
        this.kind = kind;
    }
}
