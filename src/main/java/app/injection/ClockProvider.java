package app.injection;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ClockProvider {
    public final CoreModule analyticsConfig;

    public ClockProvider(CoreModule analyticsConfig) {
        this.analyticsConfig = analyticsConfig;
    }
}
