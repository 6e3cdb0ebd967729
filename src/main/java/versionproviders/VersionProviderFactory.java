package versionproviders;

import app.provider2.ContentProviderFactory;
import network.NetworkPreferencesFactory;
import tokens.TokenModule;
import versioncheck.VersionCheckFactory;
import versions.VersionSourceFactory;

/**
 * Holds the version source, the version source factory, the content provider factory, the
 * preferences module and the version check factory that the container wires into it.
 */
public final class VersionProviderFactory {
    public final TokenModule versionSource;
    public final VersionSourceFactory versionSourceFactory;
    public final ContentProviderFactory contentProviderFactory;
    public final NetworkPreferencesFactory preferencesModule;
    public final VersionCheckFactory versionCheckFactory;

    public VersionProviderFactory(TokenModule versionSource, VersionSourceFactory versionSourceFactory, ContentProviderFactory contentProviderFactory, NetworkPreferencesFactory preferencesModule, VersionCheckFactory versionCheckFactory) {
        this.versionSource = versionSource;
        this.versionSourceFactory = versionSourceFactory;
        this.contentProviderFactory = contentProviderFactory;
        this.preferencesModule = preferencesModule;
        this.versionCheckFactory = versionCheckFactory;
    }
}
