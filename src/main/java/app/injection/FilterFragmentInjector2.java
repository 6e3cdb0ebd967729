/*
 * Wires a FilterFragment with its dependencies. The constructor builds the filter view model
 * factory once. Search repository, search and service providers, a resources factory, a postal
 * code provider and several container and component providers all feed one FilterModule, whose
 * SearchFilterFactory is kept in an InstanceFactory. Each inject reads that shared factory and
 * fetches the remaining members at call time: activity injector, number formatter, notification
 * manager, analytics, dialog helper and side effect source.
 */
package app.injection;

import provider.SingleInstanceProvider;

import provider.InstanceFactory;

import dagger.android.AndroidInjector;
import app.dialog2.AlertDialogHelper;
import eu.telmetix.shop.search.filter.FilterFragment;
import eu.telmetix.shop.search.filter.FilterViewModel;
import eu.telmetix.shop.search.filter.SearchFilterFactory;
import app.search.filter.FilterModule;
import app.search.filter.ResourcesFactory;
import app.search.filter.ServiceFactory;
import app.search.filter.StateFactory;
import app.locale.factory.LocaleFactory;
import postalcode.PostalCodeProvider;
import search.SearchProvider;
import searchrepository.SearchRepositoryProvider;
import app.common2.ViewModelFactory;

public final class FilterFragmentInjector2 implements AndroidInjector {
    public final AppContainer appContainer;
    public final AppComponent appComponent;
    public final InstanceFactory injector;

    public FilterFragmentInjector2(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.appComponent = appComponent;
        SearchRepositoryProvider searchRepositoryProvider = new SearchRepositoryProvider(appContainer.searchRepository);
        // The container's event dispatcher is shared by this search provider and by the resources
        // factory below.
        SearchProvider searchProvider = new SearchProvider(appContainer.eventDispatcher, 1);

        // configProvider is used twice, here for the service factory and again directly as a
        // FilterModule argument.
        ServiceFactory serviceFactory = new ServiceFactory(searchProvider, appComponent.configProvider, 0);

        ResourcesFactory resourcesFactory = new ResourcesFactory(appComponent.baseResourcesProvider, appContainer.eventDispatcher);

        PostalCodeProvider postalCodeProvider = new PostalCodeProvider(appContainer.selectionProvider);

        // The container's order provider goes into the module here and is also read by inject for
        // the fragment's analytics.
        FilterModule filterModule = new FilterModule(appComponent.pairProvider, appContainer.loggerProvider, searchRepositoryProvider, serviceFactory, appContainer.presenterProvider, resourcesFactory, appComponent.configProvider, postalCodeProvider, appContainer.orderProvider);
        SearchFilterFactory searchFilterFactory = new SearchFilterFactory(filterModule);

        InstanceFactory instance = InstanceFactory.of(searchFilterFactory);
        this.injector = instance;
    }

    @Override
    public void inject(Object obj) {
        FilterFragment filterFragment = (FilterFragment) obj;
        AppComponent appComponent = this.appComponent;
        filterFragment.injector = appComponent.activityInjector();
        Object viewModelFactory = this.injector.instance;
        filterFragment.viewModelFactory = (FilterViewModel.Factory) viewModelFactory;

        AppContainer appContainer = this.appContainer;
        // The locale is read on every inject, so fragments injected after a locale change get a
        // formatter for the new locale.
        filterFragment.numberFormatter = LocaleFactory.provide(appContainer.appModule, appContainer.getLocale());

        filterFragment.notificationManager = appComponent.injectorFactory.get();
        filterFragment.analytics = appContainer.orderProvider.get();
        filterFragment.dialogBuilder = new AlertDialogHelper();

        // Unlike the view model factory, this ViewModelFactory is built anew per inject around
        // StateFactory's single INSTANCE.
        filterFragment.sideEffectSource = new ViewModelFactory<>(SingleInstanceProvider.wrap(StateFactory.InstanceHolder.INSTANCE));
    }
}
