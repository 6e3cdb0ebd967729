package network;

import app.injection.CoreModule;
import com.google.android.gms.internal.ads.h13;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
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
