package app.injection;

/**
 * Holds the analytics config that the container wires into it.
 */
public final class ClockProvider {
    public final CoreModule analyticsConfig;

    public ClockProvider(CoreModule analyticsConfig) {
        this.analyticsConfig = analyticsConfig;
    }
}
