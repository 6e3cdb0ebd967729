/*
 * Injects a GartaTecSubMenuFragment with a view model factory, a navigator and feature toggles.
 * The SubMenuViewModelFactory is built once in the constructor and reused by every inject() call,
 * which wraps it in a new ViewModelProviderFactory. The navigator and toggles are fetched from
 * their providers on each call.
 */
package app.injection;

import app.common2.ViewModelProviderFactory;

import dagger.android.AndroidInjector;

import eu.telmetix.shop.presentation.gartatec.submenu.GartaTecSubMenuFragment;

import gartatec.submenu.SubMenuViewModelFactory;

import provider.SingleInstanceProvider;

public final class GartaTecSubMenuInjector implements AndroidInjector {

    public final AppComponent parent;

    public final ActivityComponent module;

    public final SubMenuViewModelFactory presenterFactory;

    @Override
    public final void inject(Object obj) {
        GartaTecSubMenuFragment gartaTecSubMenuFragment = (GartaTecSubMenuFragment) obj;
        gartaTecSubMenuFragment.viewModelFactory = new ViewModelProviderFactory<>(SingleInstanceProvider.of(this.presenterFactory));
        gartaTecSubMenuFragment.navigator = this.module.injectorFactory.get();
        gartaTecSubMenuFragment.featureToggles = this.parent.orderProvider.get();
    }

    public GartaTecSubMenuInjector(AppComponent appComponent, ActivityComponent activityComponent) {
        this.parent = appComponent;
        this.module = activityComponent;
        // Built from the activity's tracker factory and the app's lazyHolder and orderProvider
        // providers themselves, not from values taken out of them.
        this.presenterFactory = new SubMenuViewModelFactory(activityComponent.compositeTrackerFactory, appComponent.lazyHolder, appComponent.orderProvider);
    }
}
