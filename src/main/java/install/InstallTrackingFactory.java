package install;

import installsource.InstallSourceFactory;
import services.AppServiceFactory;

/**
 * Holds the install source factory and the install service factory that the container wires into
 * it.
 */
public final class InstallTrackingFactory {
    public final InstallSourceFactory installSourceFactory;
    public final AppServiceFactory installServiceFactory;

    public InstallTrackingFactory(InstallSourceFactory installSourceFactory, AppServiceFactory installServiceFactory) {
        this.installSourceFactory = installSourceFactory;
        this.installServiceFactory = installServiceFactory;
    }
}
