package app.injection;

import network.NetworkFactory;

/**
 * Holds the analytics config, the network module and the clock that the container wires into it.
 */
public final class DeeplinkViewModelProvider {
    public final CoreModule analyticsConfig;
    public final NetworkFactory networkModule;
    public final AnalyticsConfigProvider clock;

    public DeeplinkViewModelProvider(CoreModule analyticsConfig, NetworkFactory networkModule, AnalyticsConfigProvider clock) {
        this.analyticsConfig = analyticsConfig;
        this.networkModule = networkModule;
        this.clock = clock;
    }
}
