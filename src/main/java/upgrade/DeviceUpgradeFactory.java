package upgrade;

import app.injection.CoreModule;
import connectivity.ConnectionHandlerFactory;

/**
 * Holds the analytics config and the logger connection factory that the container wires into it.
 */
public final class DeviceUpgradeFactory {
    public final CoreModule analyticsConfig;
    public final ConnectionHandlerFactory loggerConnectionFactory;

    public DeviceUpgradeFactory(CoreModule analyticsConfig, ConnectionHandlerFactory loggerConnectionFactory) {
        this.analyticsConfig = analyticsConfig;
        this.loggerConnectionFactory = loggerConnectionFactory;
    }
}
