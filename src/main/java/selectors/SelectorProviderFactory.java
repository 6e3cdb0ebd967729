package selectors;

import network.NetworkFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class SelectorProviderFactory {
    public final NetworkFactory networkModule;
    public final int kind;

    public SelectorProviderFactory(NetworkFactory networkModule, int kind) {
        this.networkModule = networkModule;
        this.kind = kind;
    }
}
