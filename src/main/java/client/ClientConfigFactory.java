package client;

import app.injection.ClockProvider;
import network.NetworkFactory;

/**
 * Holds the network module and the clock that the container wires into it.
 */
public final class ClientConfigFactory {
    public final NetworkFactory networkModule;
    public final ClockProvider clock;

    public ClientConfigFactory(NetworkFactory networkModule, ClockProvider clock) {
        this.networkModule = networkModule;
        this.clock = clock;
    }
}
