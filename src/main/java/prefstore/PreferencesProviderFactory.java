package prefstore;

import network.NetworkFactory;

/**
 * Holds the network module that the container wires into it. The kind says which of the container's
 * bindings it stands for.
 */
public final class PreferencesProviderFactory {
    public final int kind;
    public final NetworkFactory networkModule;

    public PreferencesProviderFactory(int kind, NetworkFactory networkModule) {
        this.kind = kind;
        this.networkModule = networkModule;
    }
}
