package client;

import app.injection.ClockProvider;
import network.NetworkFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ClientConfigFactory {
    public final NetworkFactory networkModule;
    public final ClockProvider clock;

    public ClientConfigFactory(NetworkFactory networkModule, ClockProvider clock) {
        this.networkModule = networkModule;
        this.clock = clock;
    }
}
