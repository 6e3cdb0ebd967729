package app.injection;

import app.config.BuildConstants;
import provider.InstanceProvider;

/**
 * Hands out the app's build information (BuildConstants, built with 0 as App builds it) for the
 * analytics configuration module that App gives the container.
 */
public final class AnalyticsConfigProvider implements InstanceProvider<BuildConstants> {
    public final CoreModule applicationComponent;

    public AnalyticsConfigProvider(CoreModule analyticsConfig) {
        this.applicationComponent = analyticsConfig;
    }

    @Override
    public BuildConstants get() {
        return new BuildConstants(0);
    }
}
