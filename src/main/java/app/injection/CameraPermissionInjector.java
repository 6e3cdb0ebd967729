/*
 * Injects a CameraPermissionFragment. The constructor builds one CameraViewModelProviderFactory
 * from the component's PairProvider and the container's theme and resource providers. inject()
 * wraps that factory in a new ViewModelFactory for each fragment and then calls createApiConfig on
 * the container.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionFragment;
import app.camera.permission.CameraViewModelProviderFactory;
import app.common.ViewModelFactory;
import provider.SingleInstanceProvider;
import app.analytics6.PairProvider;
import app.tracking.ProductViewTracker;
import app.context.ContextBoundProvider;

public final class CameraPermissionInjector implements AndroidInjector {
    public final AppContainer appContainer;
    public final CameraViewModelProviderFactory viewModelProviderFactory;

    public CameraPermissionInjector(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        PairProvider pairProvider = appComponent.pairProvider;
        ProductViewTracker themeProvider = appContainer.themeProvider;
        ContextBoundProvider resourceProvider = appContainer.resourceProvider;
        // Built once per injector and wrapped by each ViewModelFactory that inject() creates, so
        // those factories share it.
        this.viewModelProviderFactory = new CameraViewModelProviderFactory(pairProvider, themeProvider, resourceProvider);
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        ((CameraPermissionFragment) obj).viewModelFactory = new ViewModelFactory<>(SingleInstanceProvider.of(this.viewModelProviderFactory));
        this.appContainer.createApiConfig();
    }
}
