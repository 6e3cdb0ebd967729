package analyticsconfig;

import app.injection.CoreModule;

/**
 * Holds the analytics config that the container wires into it. The kind says which of the
 * container's bindings it stands for.
 */
public final class AnalyticsConfigFactory {
    public final int kind;
    public final CoreModule analyticsConfig;

    public AnalyticsConfigFactory(int kind, CoreModule analyticsConfig) {
        this.kind = kind;
        this.analyticsConfig = analyticsConfig;
    }
}
