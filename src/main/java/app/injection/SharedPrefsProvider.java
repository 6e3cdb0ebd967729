package app.injection;

import provider.InstanceProvider;

/**
 * Holds the analytics config and the application instance that the container wires into it.
 */
public final class SharedPrefsProvider {
    public final CoreModule analyticsConfig;
    public final InstanceProvider applicationInstance;

    public SharedPrefsProvider(CoreModule analyticsConfig, InstanceProvider applicationInstance) {
        this.analyticsConfig = analyticsConfig;
        this.applicationInstance = applicationInstance;
    }
}
