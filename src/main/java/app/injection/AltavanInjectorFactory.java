/*
 * Dagger-android factory that, for each AltavanBottomSheet handed to create(), returns a new
 * AltavanInjector built on the stored AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.insurance.altavan.ui.screen.AltavanBottomSheet;

/**
 * Builds an AltavanInjector from the component only; the container argument is ignored.
 */
public final class AltavanInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent componentImpl;

    public AltavanInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.componentImpl = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        // The cast throws ClassCastException for any other type, and getClass() throws
        // NullPointerException on null, so the sheet is only validated and is not passed to the
        // injector.
        AltavanBottomSheet altavanBottomSheet = (AltavanBottomSheet) obj;
        altavanBottomSheet.getClass();
        return new AltavanInjector(this.componentImpl);
    }
}
