/*
 * Injects a FilterFragment. The constructor builds one FilterDependencies bundle from the
 * container's search repository, message bus, locale factory, selection provider and logger and
 * from the component's config, resources and pair providers, adding the SearchAnalyticsProvider,
 * ResourcesFactory and PostalCodeProvider it derives. A SearchFilterComposeFactory over that
 * bundle is kept in an InstanceFactory. inject() hands the fragment that factory and creates
 * per-call objects: the activity injector, a FilterViewModelBase over the NavigationHost and a
 * ViewModelFactory over the StateFactory instance.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.search.filter.FilterViewModelBase;
import app.search.filter.ResourcesFactory;
import app.search.filter.StateFactory;
import app.common.ViewModelFactory;
import app.locale.factory.LocaleFactory;
import energy.selection.SelectionProvider;
import postalcode.PostalCodeProvider;
import app.analytics6.PairProvider;
import app.configurator2.LoggerProvider;
import beldaria.ConfigProvider;
import search.filter.view.FilterDependencies;
import search.SearchAnalyticsProvider;
import search.repository.SearchRepository;
import provider.InstanceFactory;
import provider.Provider;
import provider.SingleInstanceProvider;
import checks.NullChecks;
import eu.telmetix.shop.search.filter.compose.FilterFragment;
import eu.telmetix.shop.search.filter.compose.FilterViewModel;
import eu.telmetix.shop.search.filter.compose.SearchFilterComposeFactory;

public final class FilterFragmentInjector implements AndroidInjector {
    public final AppComponent componentImpl;
    public final InstanceFactory presenterProvider;

    public FilterFragmentInjector(AppContainer appContainer, AppComponent appComponent) {
        this.componentImpl = appComponent;
        Provider<SearchRepository> searchRepositoryProvider = appContainer.notificationPolicy;
        ConfigProvider configProvider = appComponent.configProvider;
        SearchAnalyticsProvider searchAnalytics = new SearchAnalyticsProvider(appContainer.messageBus);
        BaseResourcesProvider resources = appComponent.resourcesProvider;
        LocaleFactory requestFactory = appContainer.eventDispatcher;
        // ResourcesFactory combines the component's resources with the container's LocaleFactory.
        ResourcesFactory resourcesFactory = new ResourcesFactory(resources, requestFactory);
        SelectionProvider energyFeatureToggle = appContainer.mapProvider;
        PostalCodeProvider postalCodeProvider = new PostalCodeProvider(energyFeatureToggle);
        PairProvider alarmFromFilter = appComponent.pairProvider;
        LoggerProvider logger = appContainer.lazyHolder;
        // Seven arguments matched by position, starting with the pair provider and ending with the
        // postal code provider; keep this order in step with the FilterDependencies constructor.
        FilterDependencies filterDependencies = new FilterDependencies(alarmFromFilter, logger, searchAnalytics, searchRepositoryProvider, resourcesFactory, configProvider, postalCodeProvider);
        this.presenterProvider = InstanceFactory.of(new SearchFilterComposeFactory(filterDependencies));
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        FilterFragment filterFragment = (FilterFragment) obj;
        filterFragment.injector = this.componentImpl.activityInjector();
        filterFragment.viewModelFactory = (FilterViewModel.FilterViewModelFactory) this.presenterProvider.instance;
        NavigationHost navigationHost = this.componentImpl.navController;
        // Checked on each inject(), because navController is read from the component at injection
        // time before FilterViewModelBase is built on it.
        NullChecks.checkNotNullParameter(navigationHost, "navController");
        filterFragment.filterOrder = new FilterViewModelBase(navigationHost);
        // Each inject() builds a new ViewModelFactory, but all of them wrap the same
        // StateFactory.InstanceHolder.INSTANCE.
        filterFragment.tracker = new ViewModelFactory<>(SingleInstanceProvider.of(StateFactory.InstanceHolder.INSTANCE));
    }
}
