/*
 * Creates a new VelraVoActionHandler on each create call, using a PathUrlBuilder and a
 * VelraVoAnalyticsTracker taken from the holder's two providers.
 */
package velravo;

import app.di2.PathUrlBuilder;
import insuranceanalytics.VelraVoAnalyticsTracker;

public final class ProviderFactory implements VelraVoActionHandler.VelraVoHandlerFactory {
    public final ProviderHolder holder;

    public ProviderFactory(ProviderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final VelraVoActionHandler create() {
        ProviderHolder holder = this.holder;
        // Both providers are queried on every call, primary first, so whether handlers share these
        // objects depends on those providers.
        PathUrlBuilder builder =  holder.primary.get();
        VelraVoAnalyticsTracker tracker =  holder.secondary.get();
        return new VelraVoActionHandler(builder, tracker);
    }
}
