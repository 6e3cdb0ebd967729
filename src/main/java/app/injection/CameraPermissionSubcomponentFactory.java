/*
 * Builds the injector for a CameraPermissionFragment by setting a CameraPermissionInjector's
 * fields directly: the activity component, the fragment, and a view model factory. That factory
 * combines the activity's pair provider with the app component's tracking helper, and a new one is
 * made on every create() call.
 */
package app.injection;

import camerainjection.CameraPermissionInjector;
import app.presentation.camerapermission.CameraPermissionViewModelFactory;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission.CameraPermissionFragment;
import app.analytics6.PairProvider;
import tracking.ProviderTrackingHelper;

public final class CameraPermissionSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final ActivityComponent module;

    public CameraPermissionSubcomponentFactory(AppComponent component, ActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object o) {
        // The cast and the getClass() call stop a wrong type or a null argument before any
        // injector field is set.
        CameraPermissionFragment fragment = (CameraPermissionFragment) o;
        fragment.getClass();

        CameraPermissionInjector injector = new CameraPermissionInjector();
        ActivityComponent module = this.module;
        injector.module = module;
        injector.fragment = fragment;

        PairProvider pairProvider = module.pairProvider;
        ProviderTrackingHelper providerTrackingHelper = this.component.providerTrackingHelper;
        injector.factory = new CameraPermissionViewModelFactory(pairProvider, providerTrackingHelper);

        return injector;
    }
}
