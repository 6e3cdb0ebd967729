/*
 * Creates a new AppFeaturesStateHolder on every get call. Each holder receives a fresh
 * dependencies object from the presenter provider, plus a tracker and a logger from their own
 * providers.
 */
package app.features;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.configurator2.LoggerProvider;
import logging.Logger;
import provider.InstanceProvider;
import provider.Provider;

public final class OnboardingViewModelProvider implements InstanceProvider {
    public final PresenterProvider presenterProvider;
    public final Provider<Tracker> trackerProvider;
    public final Provider<Logger> loggerProvider;

    public OnboardingViewModelProvider(PresenterProvider presenterProvider, PairProvider pairProvider, LoggerProvider loggerProvider) {
        this.presenterProvider = presenterProvider;
        // Unchecked cast: the pair provider must supply Tracker instances, or using the value from
        // get fails with a ClassCastException.
        this.trackerProvider = (Provider<Tracker>) (Provider) pairProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override // provider.InstanceProvider
    public final Object get() {
        // The presenter provider's result is cast to AppFeaturesDependencies, which is the type
        // PresenterProvider.get builds.
        return new AppFeaturesStateHolder((AppFeaturesDependencies) this.presenterProvider.get(), this.trackerProvider.get(), this.loggerProvider.get());
    }
}
