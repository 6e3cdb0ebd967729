/*
 * Holds the four providers that the location onboarding code needs, without resolving any of them.
 * Consumers call get on each one when they need an instance.
 */
package app.onboarding.location;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;

import app.featureflag.FeatureFlagProvider;

import app.hemingway.fields.NodeValue;

import nodevalues.NodeValueProvider;

import onboarding.OnboardingNavigator;

import provider.Provider;

public final class LocationDependencies {
    public final Provider<NodeValue> analyticsProvider;
    public final Provider<FeatureFlagProvider> consentProvider;
    public final Provider<OnboardingNavigator> settingsProvider;
    public final Provider<Tracker> trackerProvider;

    /**
     * Parameters are assigned by name, so analyticsProvider gets the NodeValue provider,
     * settingsProvider the OnboardingNavigator provider and consentProvider the
     * FeatureFlagProvider provider.
     */
    public LocationDependencies(PairProvider trackerProvider2, NodeValueProvider analyticsProvider2, Provider settingsProvider2, Provider consentProvider2) {
        this.trackerProvider = (Provider<Tracker>) (Provider) trackerProvider2;
        this.analyticsProvider = analyticsProvider2;
        this.settingsProvider = settingsProvider2;
        this.consentProvider = consentProvider2;
    }
}
