package velravo;

import app.di2.HandlerFactory;
import app.di2.PathUrlBuilder;
import insuranceanalytics.VelraVoAnalyticsTracker;
import app.modules2.ModuleProvider;

/**
 * Holds the providers that ProviderFactory reads to build action handlers.
 */
public final class ProviderHolder {
    public final qs.d_2<PathUrlBuilder> primary;
    public final qs.d_2<VelraVoAnalyticsTracker> secondary;

    public ProviderHolder(HandlerFactory primary, ModuleProvider secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
