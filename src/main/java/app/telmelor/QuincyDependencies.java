/*
 * Holds the six providers that QuincyViewModelFactory reads on each create; the constructor only
 * stores its arguments. stateProvider supplies the OrderSelectionTracker, locationProvider the
 * Logger, configHolder the local store, sessionProvider the StringResolver, productProvider the
 * SubReasonsUseCase and cartProvider the FeatureFlagProvider.
 */
package app.telmelor;

import app.configurator2.LoggerProvider;
import app.common2.StringResolver;
import app.featureflag.FeatureFlagProvider;
import app.quincy2.SubReasonsUseCase;
import app.tracking.OrderSelectionTracker;
import app.tracking.OrderSelectionTrackerProvider;
import javax.inject.Provider;
import logging.Logger;
import quincy2.QuincyLocalStoreProvider;
import stringresolver.StringResolverProvider;
import subreasons.SubReasonsUseCaseProvider;

public final class QuincyDependencies {
    public final Provider<OrderSelectionTracker> stateProvider;
    public final Provider<Logger> locationProvider;
    public final QuincyLocalStoreProvider configHolder;
    public final Provider<StringResolver> sessionProvider;
    public final Provider<SubReasonsUseCase> productProvider;
    public final Provider<FeatureFlagProvider> cartProvider;

    /**
     * Each argument is stored as is; no provider's get is called until the factory asks for
     * instances.
     */
    public QuincyDependencies(
            OrderSelectionTrackerProvider orderSelectionTracker,
            LoggerProvider locationTracker,
            QuincyLocalStoreProvider quincyLocalStoreProvider,
            StringResolverProvider stringResolver,
            SubReasonsUseCaseProvider subReasonsUseCase,
            Provider featureFlagProvider) {
        stateProvider = orderSelectionTracker;
        locationProvider = locationTracker;
        configHolder = quincyLocalStoreProvider;
        sessionProvider = stringResolver;
        productProvider = subReasonsUseCase;
        // featureFlagProvider comes in as a raw Provider, so the element type is not checked here.
        cartProvider = featureFlagProvider;
    }
}
