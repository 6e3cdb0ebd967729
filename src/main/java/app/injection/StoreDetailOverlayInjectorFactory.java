/*
 * Creates a new StoreDetailOverlayInjector for each store detail overlay fragment. It passes the
 * app container, the activity component, a new zv0_2 and the fragment itself, which the injector
 * keeps for its presenter factory and navigator.
 */
package app.injection;

import com.google.android.gms.internal.ads.zv0_2;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayFragment;

public final class StoreDetailOverlayInjectorFactory implements AndroidInjector.Factory {

    public final AppContainer appComponent;
    public final AppComponent activityComponent;

    public StoreDetailOverlayInjectorFactory(AppContainer appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        StoreDetailOverlayFragment storeDetailOverlayFragment = (StoreDetailOverlayFragment) fragment;
        // getClass throws NullPointerException for a null fragment, so no injector is built.
        storeDetailOverlayFragment.getClass();
        return new StoreDetailOverlayInjector(appComponent, activityComponent, new zv0_2(), storeDetailOverlayFragment);
    }
}
