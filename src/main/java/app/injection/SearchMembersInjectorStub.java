/*
 * Injects a SearchFragment. The constructor builds one SearchViewModelFactory from search results,
 * recent searches and suggestion factories, plus providers from both components. A route provider
 * built here from the locale provider feeds only the suggestion factory. Each inject() wraps that
 * same factory in a new ViewModelFactory and fills the notification, locale and feature flag
 * fields.
 */
package app.injection;

import beldaria.ConfigProvider;
import dagger.android.AndroidInjector;
import engagement.EngagementHandlerProvider;
import eu.telmetix.shop.presentation.search.SearchFragment;
import app.configurator2.LoggerProvider;
import app.analytics6.PairProvider;
import prefs.LocaleProvider;
import provider.SingleInstanceProvider;
import recentsearches.RecentSearchesStore;
import recentsearchesusecase.RecentSearchesFactory;
import routes.RouteProvider;
import search.SearchProvider;
import search.SearchSuggestionsProvider;
import searchdata.SearchRepositoryProvider;
import searchresults.SearchResultsFactory;
import app.search.bridge.SearchViewModelFactory;
import stores.StoreSearchProvider;
import suggestions.SearchSuggestionFactory;
import viewmodel.ViewModelFactory;

public final class SearchMembersInjectorStub implements AndroidInjector {

    public final AppComponent component;
    public final ActivityComponent module;
    public final SearchViewModelFactory searchViewModel;

    public SearchMembersInjectorStub(AppComponent component, ActivityComponent module) {
        this.component = component;
        this.module = module;
        SearchRepositoryProvider searchRepositoryProvider = component.searchRepositoryProvider;
        SearchResultsFactory searchResults = new SearchResultsFactory(searchRepositoryProvider, 1);
        RecentSearchesStore recentSearchesStore = component.recentSearchesStore;
        RecentSearchesFactory recentSearches = new RecentSearchesFactory(recentSearchesStore);
        LocaleProvider localeProvider = component.localeProvider;
        // This route provider is private to this injector and is used only by
        // SearchSuggestionFactory.
        RouteProvider routeProvider = new RouteProvider(localeProvider, 1);
        SearchSuggestionFactory searchSuggestion = new SearchSuggestionFactory(routeProvider);
        PairProvider pairProvider = module.pairProvider;
        LoggerProvider loggerProvider = component.loggerProvider;
        // loggerProvider and auxiliaryLoggerProvider share a type, so swapping them in the
        // constructor call below would still compile.
        LoggerProvider auxiliaryLoggerProvider = component.auxiliaryLoggerProvider;
        StoreSearchProvider storeSearchProvider = component.storeSearchProvider;
        SearchSuggestionsProvider searchSuggestionsProvider = module.searchSuggestionsProvider;
        ConfigProvider configProvider = module.configProvider;
        EngagementHandlerProvider engagementHandlerProvider = module.engagementHandlerProvider;
        SearchProvider searchProvider = module.searchProvider;
        // Built once per injector object; every fragment this object injects ends up with this one
        // factory.
        searchViewModel = new SearchViewModelFactory(searchResults, pairProvider, loggerProvider, auxiliaryLoggerProvider, storeSearchProvider, searchSuggestionsProvider, configProvider, recentSearches, searchSuggestion, engagementHandlerProvider, searchProvider);
    }

    @Override
    public final void inject(Object o) {
        SearchFragment fragment = (SearchFragment) o;
        // A new ViewModelFactory wrapper is made on every inject(), but each wrapper holds the one
        // searchViewModel built in the constructor.
        fragment.viewModelFactory = new ViewModelFactory<>(SingleInstanceProvider.of(this.searchViewModel));
        fragment.notificationManager = this.module.notificationManager.get();

        AppComponent appComponent = this.component;
        fragment.localeProvider = appComponent.localeSettings();
        // mireNorManager is set from featureFlags.get() at the time of the call.
        fragment.mireNorManager = appComponent.featureFlags.get();
    }
}
