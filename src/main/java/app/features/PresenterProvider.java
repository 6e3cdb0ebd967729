/*
 * Supplies a new AppFeaturesDependencies on every get call, built from the product provider and
 * the tracker current at that moment. OnboardingViewModelProvider draws on it for each state
 * holder it creates.
 */
package app.features;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.injection.ContextSettingsProvider;
import app.products.ProductProvider;
import provider.InstanceProvider;
import provider.Provider;

public final class PresenterProvider implements InstanceProvider {
    public final Provider<ProductProvider> productProvider;
    public final Provider<Tracker> trackerProvider;

    public PresenterProvider(ContextSettingsProvider contextSettingsProvider, PairProvider pairProvider) {
        this.productProvider = contextSettingsProvider;
        // Unchecked cast: pairProvider must yield Tracker values, or building the dependencies
        // fails with a ClassCastException.
        this.trackerProvider = (Provider<Tracker>) (Provider) pairProvider;
    }

    @Override // provider.InstanceProvider
    public final Object get() {
        return new AppFeaturesDependencies(this.productProvider.get(), this.trackerProvider.get());
    }
}
