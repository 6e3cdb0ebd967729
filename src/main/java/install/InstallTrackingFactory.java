package install;

import installsource.InstallSourceFactory;
import services.AppServiceFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class InstallTrackingFactory {
    public final InstallSourceFactory installSourceFactory;
    public final AppServiceFactory installServiceFactory;

    public InstallTrackingFactory(InstallSourceFactory installSourceFactory, AppServiceFactory installServiceFactory) {
        this.installSourceFactory = installSourceFactory;
        this.installServiceFactory = installServiceFactory;
    }
}
