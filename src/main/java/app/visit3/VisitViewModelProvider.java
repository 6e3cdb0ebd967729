/*
 * create reads one value from each source in VisitDependencies on every call, so no view model
 * shares dependency values obtained by an earlier call. It adds a new dm_2 instance and passes all
 * of them, together with the given VisitDetails, to the DordeLioViewModel constructor.
 */
package app.visit3;

import app.di4.CheckInDetailsUseCase;
import app.di4.CheckInToTheStoreUseCase;
import com.google.android.gms.internal.ads.dm_2;
import com.google.android.gms.internal.ads.vf3;
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails;
import quincy.store.StoreTracking;

/**
 * Factory that builds a new DordeLioViewModel for each VisitDetails, fetching every
 * dependency fresh from its provider.
 */
public final class VisitViewModelProvider implements DordeLioViewModel.DordeLioViewModelFactory {
    public final VisitDependencies dependencies;

    public VisitViewModelProvider(VisitDependencies visitDependencies) {
        this.dependencies = visitDependencies;
    }

    @Override
    public final DordeLioViewModel create(VisitDetails visitDetails) {
        VisitDependencies visitDependencies = this.dependencies;
        // These casts assume the composed provider yields a CheckInToTheStoreUseCase and the
        // switch provider a CheckInDetailsUseCase. Any other type throws ClassCastException before
        // a view model is built.
        CheckInToTheStoreUseCase checkInToTheStoreUseCase = (CheckInToTheStoreUseCase) visitDependencies.repository.get();
        CheckInDetailsUseCase checkInDetailsUseCase = (CheckInDetailsUseCase) visitDependencies.useCase.get();
        vf3 analyticsValue = (vf3) visitDependencies.analytics.get();
        StoreTracking storeTracking = visitDependencies.stateProvider.get();
        dm_2 stateHolder = new dm_2();
        return new DordeLioViewModel(visitDetails, checkInToTheStoreUseCase, checkInDetailsUseCase, analyticsValue, storeTracking, stateHolder);
    }
}
