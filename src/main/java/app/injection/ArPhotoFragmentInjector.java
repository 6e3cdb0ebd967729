/*
 * Fills the dependencies of an ArPhotoFragment. The constructor builds one PhotoViewModelFactory
 * over a DataHolder made from the component's PairProvider and wraps it in an InstanceFactory.
 * inject() passes that held factory to the fragment and then fills the context, logger, snackbar
 * notifier, screenshot handler and permission manager from the AppContainer and AppComponent.
 */
package app.injection;

import app.callbacks4.DataHolder;
import app.callbacks.ScreenShotHandler;
import logging.Logger;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.augmentedreality.photo.ArPhotoFragment;
import eu.telmetix.shop.augmentedreality.photo.ArPhotoViewModel;
import eu.telmetix.shop.augmentedreality.photo.PhotoViewModelFactory;
import app.analytics6.PairProvider;
import provider.InstanceFactory;

public final class ArPhotoFragmentInjector implements AndroidInjector {
    public final AppContainer appContainer;
    public final AppComponent componentImpl;
    /**
     * Wraps the PhotoViewModelFactory created in the constructor, so inject() reuses that object
     * instead of building a new one per fragment.
     */
    public final InstanceFactory photoPresenterProvider;

    public ArPhotoFragmentInjector(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.componentImpl = appComponent;
        PairProvider config = appComponent.pairProvider;
        DataHolder dataHolder = new DataHolder(config);
        this.photoPresenterProvider = InstanceFactory.of(new PhotoViewModelFactory(dataHolder));
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        ArPhotoFragment arPhotoFragment = (ArPhotoFragment) obj;
        // Reads the object held by the InstanceFactory built in the constructor and assigns it as
        // an ArPhotoViewModel.Factory.
        arPhotoFragment.viewModelFactory = (ArPhotoViewModel.Factory) this.photoPresenterProvider.instance;
        AppContainer appContainer = this.appContainer;
        arPhotoFragment.context = appContainer.getAppContext();
        arPhotoFragment.logger = (Logger) appContainer.lazyHolder.get();
        arPhotoFragment.snackbarNotifier = this.componentImpl.snackbarNotifierProvider.get();
        // The handler receives its own lazyHolder.get() result, fetched separately from the logger
        // assigned to the fragment just before.
        arPhotoFragment.screenShotHandler = new ScreenShotHandler(appContainer.getAppContext(), (Logger) appContainer.lazyHolder.get());
        arPhotoFragment.systemPermissionManager = appContainer.createResourceLoader();
    }
}
