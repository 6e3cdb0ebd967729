/*
 * Injects a ClosedStoresBottomSheetFragment. A StoresOverviewPresenter created in the constructor
 * serves as the view model factory, and each inject() builds a new ClosedStoresStateMapper around
 * the component's NavigationHost.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.instore.presentation.closedstores.ui.ClosedStoresBottomSheetFragment;
import provider.InstanceFactory;
import app.storenav.StoresOverviewViewModel;
import instore.closedstores.StoresOverviewPresenter;
import instore.closedstores.mapper.ClosedStoresStateMapper;
import checks.NullChecks;

public final class ClosedStoresInjector implements AndroidInjector {
    public final AppComponent componentImpl;
    public final InstanceFactory presenterProvider;

    public ClosedStoresInjector(AppComponent appComponent) {
        this.componentImpl = appComponent;
        this.presenterProvider = InstanceFactory.of(new StoresOverviewPresenter());
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        ClosedStoresBottomSheetFragment closedStoresBottomSheetFragment = (ClosedStoresBottomSheetFragment) obj;
        // Passes on the presenter held since construction rather than creating one per fragment.
        closedStoresBottomSheetFragment.viewModelFactory = (StoresOverviewViewModel.Factory) this.presenterProvider.instance;
        NavigationHost navController = this.componentImpl.navController;
        // The check runs on each inject(), because navController is read from the component at
        // injection time, not in the constructor.
        NullChecks.checkNotNullParameter(navController, "navController");
        closedStoresBottomSheetFragment.stateMapper = new ClosedStoresStateMapper(navController);
    }
}
