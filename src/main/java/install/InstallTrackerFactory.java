package install;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class InstallTrackerFactory {
    public final InstallTrackingFactory apiClientFactory;
    public final int kind;

    public InstallTrackerFactory(InstallTrackingFactory apiClientFactory, int kind) {
        this.apiClientFactory = apiClientFactory;
        this.kind = kind;
    }
}
