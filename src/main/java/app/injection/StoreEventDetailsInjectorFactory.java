/*
 * Dagger-android factory that checks each StoreEventDetailsBottomSheet it receives and returns a
 * new StoreEventDetailsInjector built from the stored AppContainer and AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.eventdetails.StoreEventDetailsBottomSheet;

public final class StoreEventDetailsInjectorFactory implements AndroidInjector.Factory {
    public final AppContainer appContainer;
    public final AppComponent componentImpl;

    public StoreEventDetailsInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.componentImpl = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        // A wrong type fails the cast with ClassCastException and a null sheet fails getClass()
        // with NullPointerException; the sheet is not given to the injector.
        StoreEventDetailsBottomSheet storeEventDetailsBottomSheet = (StoreEventDetailsBottomSheet) obj;
        storeEventDetailsBottomSheet.getClass();
        return new StoreEventDetailsInjector(this.appContainer, this.componentImpl);
    }
}
