/*
 * Creates DordeLioViewModel instances from a DordeLioDependencies holder by combining the
 * VisitDetails passed to create with the values read from the holder's fields.
 */
package app.dordelio;

import com.google.android.gms.internal.ads.p13;
import com.google.android.gms.internal.ads.vf3;

import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails;

import logging.Logger;
import app.tracking.OrderSelectionTracker;
import app.quincy2.SolroVexStore;
import app.quincy2.SolroVexUseCase;

/**
 * Builds a DordeLioViewModel for the given visit details and resolves every dependency on
 * each call.
 */
public final class DordeLioFactory implements DordeLioViewModel.ViewModelFactory {
    /**
     * Shared by every create call; apart from it, the factory keeps no state.
     */
    public final DordeLioDependencies dependencies;

    public DordeLioFactory(DordeLioDependencies dordeLioDependencies) {
        this.dependencies = dordeLioDependencies;
    }

    @Override
    public final DordeLioViewModel create(VisitDetails visitDetails) {
        DordeLioDependencies dordeLioDependencies = this.dependencies;
        // Argument order is fixed by the view model's constructor: visit details, the use case
        // read from appServices, tracker, logger, store, the value read from logger cast to vf3,
        // and a p13 made anew for each view model.
        return new DordeLioViewModel(visitDetails, (SolroVexUseCase) dordeLioDependencies.appServices.get(), (OrderSelectionTracker) dordeLioDependencies.mapperProvider.get(), (Logger) dordeLioDependencies.repositoryProvider.get(), (SolroVexStore) dordeLioDependencies.statsProvider.get(), (vf3) dordeLioDependencies.logger.get(), new p13());
    }
}
