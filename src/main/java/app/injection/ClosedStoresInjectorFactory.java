/*
 * Dagger-android factory that returns a new ClosedStoresInjector built from the stored
 * AppComponent for each sheet passed to create().
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.instore.presentation.closedstores.ui.ClosedStoresBottomSheetFragment;

public final class ClosedStoresInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent componentImpl;

    public ClosedStoresInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.componentImpl = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        // A wrong type fails the cast and a null sheet fails getClass(); the sheet itself is not
        // passed to the injector.
        ClosedStoresBottomSheetFragment closedStoresBottomSheetFragment = (ClosedStoresBottomSheetFragment) obj;
        closedStoresBottomSheetFragment.getClass();
        return new ClosedStoresInjector(this.componentImpl);
    }
}
