package app.injection;

import provider.InstanceProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class SharedPrefsProvider {
    public final CoreModule analyticsConfig;
    public final InstanceProvider applicationInstance;

    public SharedPrefsProvider(CoreModule analyticsConfig, InstanceProvider applicationInstance) {
        this.analyticsConfig = analyticsConfig;
        this.applicationInstance = applicationInstance;
    }
}
