/*
 * Builds a VisitReasonViewModel from three caller values plus six services taken from
 * QuincyDependencies. Each create call invokes get on every provider, so the providers decide
 * whether instances are shared.
 */
package app.telmelor;

import app.common2.StringResolver;
import app.featureflag.FeatureFlagProvider;
import app.quincy2.SubReasonsUseCase;
import app.tracking.OrderSelectionTracker;
import logging.Logger;
import quincy2.QuincyLocalStore;

public final class QuincyViewModelFactory implements VisitReasonViewModel.VisitReasonViewModelFactory {
    public final QuincyDependencies dependencies;

    public QuincyViewModelFactory(QuincyDependencies deps) {
        dependencies = deps;
    }

    @Override
    public final VisitReasonViewModel create(String firstValue, String secondValue, boolean flag) {
        QuincyDependencies deps = dependencies;
        OrderSelectionTracker orderSelectionTracker = deps.stateProvider.get();
        Logger locationTracker = deps.locationProvider.get();
        // The cast is needed because configHolder is a concrete provider and not a typed Provider.
        QuincyLocalStore quincyLocalStore = (QuincyLocalStore) deps.configHolder.get();
        StringResolver stringResolver = deps.sessionProvider.get();
        SubReasonsUseCase subReasonsUseCase = deps.productProvider.get();
        FeatureFlagProvider featureFlagProvider = deps.cartProvider.get();

        // Order matters: the three caller values come first, then the tracker, logger, local
        // store, string resolver, sub-reasons use case and feature flags, matching the
        // constructor.
        return new VisitReasonViewModel(firstValue, secondValue, flag, orderSelectionTracker, locationTracker, quincyLocalStore, stringResolver, subReasonsUseCase, featureFlagProvider);
    }
}
