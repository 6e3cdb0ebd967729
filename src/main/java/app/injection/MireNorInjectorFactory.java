/*
 * Creates the injector for a MireNor fragment by returning a new d03 built from the app container
 * and activity component. The fragment itself is not passed on.
 */
package app.injection;

import com.google.android.gms.internal.ads.d03;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.debugtool.presentation.mirenor.ui.MireNorFragment;

public final class MireNorInjectorFactory implements AndroidInjector.Factory {

    public final AppContainer appComponent;
    public final AppComponent activityComponent;

    public MireNorInjectorFactory(AppContainer appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        MireNorFragment mireNorFragment = (MireNorFragment) fragment;
        // getClass throws NullPointerException for a null fragment, so no injector is built.
        mireNorFragment.getClass();
        return new d03(appComponent, activityComponent);
    }
}
