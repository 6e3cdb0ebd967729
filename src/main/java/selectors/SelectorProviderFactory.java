package selectors;

import network.NetworkFactory;

/**
 * Holds the network module that the container wires into it. The kind says which of the container's
 * bindings it stands for.
 */
public final class SelectorProviderFactory {
    public final NetworkFactory networkModule;
    public final int kind;

    public SelectorProviderFactory(NetworkFactory networkModule, int kind) {
        this.networkModule = networkModule;
        this.kind = kind;
    }
}
