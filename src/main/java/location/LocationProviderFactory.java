package location;

import network.NetworkFactory;

/**
 * Holds the network module that the container wires into it.
 */
public final class LocationProviderFactory {
    public final NetworkFactory networkModule;

    public LocationProviderFactory(NetworkFactory networkModule) {
        this.networkModule = networkModule;
    }
}
