/*
 * Bundles two providers for ProviderFactory: primary supplies the PathUrlBuilder and secondary
 * supplies the VelraVoAnalyticsTracker.
 */
package velravo;

import app.di2.HandlerFactory;
import app.di2.PathUrlBuilder;
import insuranceanalytics.VelraVoAnalyticsTracker;
import app.modules2.ModuleProvider;
import javax.inject.Provider;

public final class ProviderHolder {
    public final Provider<PathUrlBuilder> primary;
    public final Provider<VelraVoAnalyticsTracker> secondary;

    /**
     * The HandlerFactory and ModuleProvider arguments are stored as those typed providers, with no
     * wrapping.
     */
    public ProviderHolder(HandlerFactory primary, ModuleProvider secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
