package upgrade;

import app.injection.CoreModule;
import network.NetworkFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ImageLoaderFactory {
    public final CoreModule analyticsConfig;
    public final NetworkFactory networkModule;

    public ImageLoaderFactory(CoreModule analyticsConfig, NetworkFactory networkModule) {
        this.analyticsConfig = analyticsConfig;
        this.networkModule = networkModule;
    }
}
