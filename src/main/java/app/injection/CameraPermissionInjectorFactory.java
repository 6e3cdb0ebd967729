/*
 * Dagger-android factory returning a new CameraPermissionInjector, built from the stored
 * AppContainer and AppComponent, for each CameraPermissionFragment it receives.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionFragment;

public final class CameraPermissionInjectorFactory implements AndroidInjector.Factory {
    public final AppContainer appContainer;
    public final AppComponent componentImpl;

    public CameraPermissionInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.componentImpl = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        // Wrong types fail the cast with ClassCastException and a null fragment fails getClass()
        // with NullPointerException; the fragment is not given to the injector.
        CameraPermissionFragment cameraPermissionFragment = (CameraPermissionFragment) obj;
        cameraPermissionFragment.getClass();
        return new CameraPermissionInjector(this.appContainer, this.componentImpl);
    }
}
