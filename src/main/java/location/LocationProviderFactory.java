package location;

import network.NetworkFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class LocationProviderFactory {
    public final NetworkFactory networkModule;

    public LocationProviderFactory(NetworkFactory networkModule) {
        this.networkModule = networkModule;
    }
}
