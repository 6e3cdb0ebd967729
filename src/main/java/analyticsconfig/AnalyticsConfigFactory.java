package analyticsconfig;

import app.injection.CoreModule;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class AnalyticsConfigFactory {
    public final int kind;
    public final CoreModule analyticsConfig;

    public AnalyticsConfigFactory(int kind, CoreModule analyticsConfig) {
        this.kind = kind;
        this.analyticsConfig = analyticsConfig;
    }
}
