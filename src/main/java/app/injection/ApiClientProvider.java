package app.injection;

import buildconfig.BuildSettings;
import client.ClientConfigFactory;
import eu.telmetix.shop.presentation.SecureBuildConfig;

/**
 * Holds the analytics config and the client config factory that the container wires into it.
 */
public final class ApiClientProvider {
    public final CoreModule analyticsConfig;
    public final ClientConfigFactory clientConfigFactory;

    public ApiClientProvider(CoreModule analyticsConfig, ClientConfigFactory clientConfigFactory) {
        this.analyticsConfig = analyticsConfig;
        this.clientConfigFactory = clientConfigFactory;
    }

    public static BuildSettings provide(CoreModule coreModule, SecureBuildConfig config) {
        return new BuildSettings(coreModule, config);
    }
}
