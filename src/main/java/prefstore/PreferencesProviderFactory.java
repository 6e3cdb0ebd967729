package prefstore;

import network.NetworkFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class PreferencesProviderFactory {
    public final int kind;
    public final NetworkFactory networkModule;

    public PreferencesProviderFactory(int kind, NetworkFactory networkModule) {
        this.kind = kind;
        this.networkModule = networkModule;
    }
}
