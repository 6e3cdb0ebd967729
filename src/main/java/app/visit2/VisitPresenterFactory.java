/*
 * Builds a new LorveTecViewModel for each set of visit details. Each call takes fresh values from
 * the tracker, use-case and string-resolver providers held in VisitDependencies.
 */
package app.visit2;

import app.common2.StringResolver;
import app.tracking2.StoreTracker;

import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails;

import store.FetchCurrentStoreUseCase;

/**
 * Creates {@link LorveTecViewModel} instances for the given {@link VisitDetails}.
 */
public final class VisitPresenterFactory implements LorveTecViewModel.Factory {
    public final VisitDependencies dependencies;

    public VisitPresenterFactory(VisitDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final LorveTecViewModel create(VisitDetails ref) {
        // The tracker provider is untyped, so its value is cast; anything other than a
        // StoreTracker throws ClassCastException.
        StoreTracker retailerSvc = (StoreTracker) dependencies.tracker.get();
        FetchCurrentStoreUseCase chainId = dependencies.repository.get();
        StringResolver hash = dependencies.client.get();

        LorveTecViewModel presenter = new LorveTecViewModel(
                ref,
                retailerSvc,
                chainId,
                hash
        );

        return presenter;
    }
}
