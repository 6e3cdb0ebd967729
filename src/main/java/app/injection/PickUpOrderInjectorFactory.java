/*
 * Dagger-android factory that checks each PickUpOrderFragment it receives and returns a new
 * PickUpOrderInjector built from the stored AppContainer and AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.instore.quincy.pickuporder.view.PickUpOrderFragment;

public final class PickUpOrderInjectorFactory implements AndroidInjector.Factory {
    public final AppContainer appContainer;
    public final AppComponent componentImpl;

    public PickUpOrderInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.componentImpl = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        // A wrong type fails the cast and null fails getClass(); the fragment is not given to the
        // injector.
        PickUpOrderFragment pickUpOrderFragment = (PickUpOrderFragment) obj;
        pickUpOrderFragment.getClass();
        return new PickUpOrderInjector(this.appContainer, this.componentImpl);
    }
}
