package upgrade;

import app.injection.CoreModule;
import network.NetworkFactory;

/**
 * Holds the analytics config and the network module that the container wires into it.
 */
public final class ImageLoaderFactory {
    public final CoreModule analyticsConfig;
    public final NetworkFactory networkModule;

    public ImageLoaderFactory(CoreModule analyticsConfig, NetworkFactory networkModule) {
        this.analyticsConfig = analyticsConfig;
        this.networkModule = networkModule;
    }
}
