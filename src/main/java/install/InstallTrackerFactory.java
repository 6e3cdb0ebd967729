package install;

/**
 * Holds the api client factory that the container wires into it. The kind says which of the
 * container's bindings it stands for.
 */
public final class InstallTrackerFactory {
    public final InstallTrackingFactory apiClientFactory;
    public final int kind;

    public InstallTrackerFactory(InstallTrackingFactory apiClientFactory, int kind) {
        this.apiClientFactory = apiClientFactory;
        this.kind = kind;
    }
}
