/*
 * Adapts a PairProvider into an InstanceProvider. Each get call pulls a Tracker from the wrapped
 * provider and returns it wrapped in a new WashingPromotionTracker.
 */
package app.analytics.tracking;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;

import provider.InstanceProvider;
import provider.Provider;

public final class ProviderWrapper implements InstanceProvider {
    public final Provider<Tracker> provider;

    public ProviderWrapper(PairProvider pairProvider) {
        this.provider = (Provider<Tracker>) (Provider) pairProvider;
    }

    @Override // provider.InstanceProvider
    public final Object get() {
        Tracker tracker = provider.get();
        return new WashingPromotionTracker(tracker);
    }
}
