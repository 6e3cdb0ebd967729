/*
 * Groups the four sources VisitViewModelProvider reads from: a composed provider, a switch
 * provider, an analytics object and a store-tracking provider. All four are final and set once in
 * the constructor.
 */
package app.visit3;

import analytics.ApolloAnalytics;
import app.di4.ComposedProvider;
import app.di4.SwitchProvider;
import provider.Provider;
import quincy.store.StoreTracking;
import tracking.StoreTrackingProvider;

public final class VisitDependencies {
    public final ComposedProvider repository;
    public final Provider<StoreTracking> stateProvider;
    public final SwitchProvider useCase;
    public final ApolloAnalytics analytics;

    public VisitDependencies(ComposedProvider composedProvider, SwitchProvider switchProvider, ApolloAnalytics apolloAnalytics, StoreTrackingProvider storeTrackingProvider) {
        this.repository = composedProvider;
        this.useCase = switchProvider;
        this.analytics = apolloAnalytics;
        // The StoreTrackingProvider is stored under the Provider<StoreTracking> type, so readers
        // only reach it through get.
        this.stateProvider = storeTrackingProvider;
    }
}
