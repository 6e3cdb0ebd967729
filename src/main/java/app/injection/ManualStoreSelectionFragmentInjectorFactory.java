/*
 * Factory that checks the instance is a ManualStoreSelectionFragment and returns a new vk0, built
 * from the two stored components, as the injector for it.
 */
package app.injection;

import com.google.android.gms.internal.ads.vk0;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.instore.quincy.ui.quaromex.screen.ManualStoreSelectionFragment;

public final class ManualStoreSelectionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;

    public ManualStoreSelectionFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((ManualStoreSelectionFragment) instance).getClass();
        vk0 injector = new vk0(appComponent, activityComponent);
        return injector;
    }
}
