package install;

/**
 * Holds the api client factory that the container wires into it.
 */
public final class InstallHandlerFactory {
    public final InstallTrackingFactory apiClientFactory;

    public InstallHandlerFactory(InstallTrackingFactory apiClientFactory) {
        this.apiClientFactory = apiClientFactory;
    }
}
