package app.telmelor;

import app.configurator2.LoggerProvider;
import app.common2.StringResolver;
import app.featureflag.FeatureFlagProvider;
import app.quincy2.SubReasonsUseCase;
import app.tracking.OrderSelectionTracker;
import app.tracking.OrderSelectionTrackerProvider;
import logging.Logger;
import quincy2.QuincyLocalStoreProvider;
import stringresolver.StringResolverProvider;
import subreasons.SubReasonsUseCaseProvider;

public final class QuincyDependencies {
    /**
     * Field names do not match their contents; each one is matched to its constructor argument
     * below.
     */
    public final qs.d_2<OrderSelectionTracker> stateProvider;
    public final qs.d_2<Logger> locationProvider;
    public final QuincyLocalStoreProvider configHolder;
    public final qs.d_2<StringResolver> sessionProvider;
    public final qs.d_2<SubReasonsUseCase> productProvider;
    public final qs.d_2<FeatureFlagProvider> cartProvider;

    public QuincyDependencies(
            OrderSelectionTrackerProvider orderSelectionTracker,
            LoggerProvider locationTracker,
            QuincyLocalStoreProvider quincyLocalStoreProvider,
            StringResolverProvider stringResolver,
            SubReasonsUseCaseProvider subReasonsUseCase,
            qs.d_2 featureFlagProvider) {
        stateProvider = orderSelectionTracker;
        locationProvider = locationTracker;
        configHolder = quincyLocalStoreProvider;
        sessionProvider = stringResolver;
        productProvider = subReasonsUseCase;
        // featureFlagProvider comes in as a raw qs.d_2, so the element type is not checked here.
        cartProvider = featureFlagProvider;
    }
}
