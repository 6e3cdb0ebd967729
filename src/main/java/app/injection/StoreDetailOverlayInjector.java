/*
 * Injects the store detail overlay fragment with a presenter factory, its activity and a
 * navigator. On each inject call, the view model class and a new StoreDetailViewModelFactory are
 * passed to ej.n_2.d. The result, together with the fragment kept from construction, goes into a
 * StoreDetailPresenterFactory, and the navigator is also bound to that kept fragment.
 */
package app.injection;

import com.google.android.gms.internal.ads.tf0_2;
import com.google.android.gms.internal.ads.zv0_2;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayFragment;
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayViewModel;
import storedetail.factory.StoreDetailViewModelFactory;
import store.overlay.StoreDetailPresenterFactory;

public final class StoreDetailOverlayInjector implements AndroidInjector {

    /**
     * Kept from construction and used in place of the inject argument for the presenter factory
     * and navigator.
     */
    public final StoreDetailOverlayFragment fragment;
    public final AppContainer appComponent;
    public final AppComponent activityComponent;

    public StoreDetailOverlayInjector(AppContainer appContainer, AppComponent activityComponent, zv0_2 holder, StoreDetailOverlayFragment fragment) {
        this.appComponent = appContainer;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public final void inject(Object fragment) {
        StoreDetailOverlayFragment storeDetailOverlayFragment = (StoreDetailOverlayFragment) fragment;
        appComponent.createMediaCache();
        storeDetailOverlayFragment.getClass();
        // Alternating key and value: the view model class and its factory
        Object[] viewModelEntries = new Object[2];
        viewModelEntries[0] = StoreDetailOverlayViewModel.class;
        // Rebuilt on every inject call from the parent container's lazyHolder and three providers
        // on the activity component.
        viewModelEntries[1] = new StoreDetailViewModelFactory(activityComponent.parent.lazyHolder, activityComponent.storeRepository, activityComponent.storeDetailPresenterProvider, activityComponent.viewStateProvider);
        ej.n_2 map = ej.n_2.d(1, viewModelEntries, null);
        // The constructor's fragment, not the inject argument, is bound below, so both are
        // expected to be the same object for the bindings to match the injected fragment.
        StoreDetailOverlayFragment overlayFragment = this.fragment;
        o.a_2.b(overlayFragment);
        storeDetailOverlayFragment.presenterFactory = new StoreDetailPresenterFactory(map, overlayFragment);
        // The activity is read directly from the activity component rather than through a
        // provider.
        storeDetailOverlayFragment.activity = activityComponent.activity;
        storeDetailOverlayFragment.navigator = new tf0_2(overlayFragment);
    }
}
