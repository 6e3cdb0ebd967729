package versioncheck;

import services.AppServiceFactory;

/**
 * Holds the app service provider that the container wires into it.
 */
public final class VersionCheckFactory {
    public final AppServiceFactory appServiceProvider;

    public VersionCheckFactory(AppServiceFactory appServiceProvider) {
        this.appServiceProvider = appServiceProvider;
    }
}
