package install;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class InstallHandlerFactory {
    public final InstallTrackingFactory apiClientFactory;

    public InstallHandlerFactory(InstallTrackingFactory apiClientFactory) {
        this.apiClientFactory = apiClientFactory;
    }
}
