/*
 * Injects a CatalogFragment with a view-model factory, a logger and a notification manager. The
 * CatalogViewModelProvider is built once in the constructor from app and activity providers, and
 * every inject wraps that same object.
 */
package app.injection;

import app.catalog.CatalogViewModelProvider;
import app.catalog3.CatalogProvider;
import app.common2.ViewModelFactory;
import logging.Logger;
import provider.SingleInstanceProvider;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.search.catalog.CatalogFragment;

public final class CatalogFragmentMembersInjector implements AndroidInjector {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;
    public final CatalogViewModelProvider presenter;

    public CatalogFragmentMembersInjector(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        // Built eagerly here; inject only wraps it in a new ViewModelFactory, so all fragments
        // injected by this injector get factories around the same provider object.
        this.presenter = new CatalogViewModelProvider(new CatalogProvider(appComponent.bannerProvider), activityComponent.pairProvider, appComponent.lazyHolder, activityComponent.composedFactory);
    }

    @Override
    public final void inject(Object instance) {
        CatalogFragment fragment = (CatalogFragment) instance;
        fragment.viewModelFactory = new ViewModelFactory<>(SingleInstanceProvider.of(this.presenter));
        fragment.logger = (Logger) this.appComponent.lazyHolder.get();
        fragment.notificationManager = this.activityComponent.injectorFactory.get();
    }
}
