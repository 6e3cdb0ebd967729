package versioncheck;

import services.AppServiceFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class VersionCheckFactory {
    public final AppServiceFactory appServiceProvider;

    public VersionCheckFactory(AppServiceFactory appServiceProvider) {
        this.appServiceProvider = appServiceProvider;
    }
}
