/*
 * Assembles a SearchViewModel from injected providers. Each get call asks every stored provider
 * for its value in a fixed order and creates a new SearchMapper directly, not through a provider.
 * It then passes the twelve dependencies to the SearchViewModel constructor by position.
 */
package app.search.bridge;

import app.account.GetAccountInformationUseCase;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;

import catalog.CategoryGroupsProvider;
import app.catalog3.GetCategoryGroups;

import categorymapping.CategoryMapper;

import app.configurator2.LoggerProvider;

import app.di2.ComposedFactory;
import app.di2.ProductLinkBuilder;
import app.di2.SwitchFactory;

import eu.telmetix.shop.presentation.search.SearchViewModel;

import app.di.factories.LocaleMapperFactory;

import app.hemingway.fields.StringValue;

import logging.Logger;

import mapping.SearchMapper;

import app.quincy.di.PreferencesFactory;

import products.SuggestionQueryProvider;

import provider.InstanceProvider;
import provider.Provider;

import resources.ResourceSource;
import resources.ResourcesFactory;

import searchhistory.SearchHistoryRepository;

import beldaria.ConfigProvider;

import app.common2.StringResolver;

import suggestion.SuggestionQuery;

public final class SearchViewModelFactory implements InstanceProvider {
    public final Provider<GetAccountInformationUseCase> accountRepositoryProvider;
    public final SuggestionQueryProvider suggestionQueryProvider;
    public final Provider<Tracker> trackerProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<SearchHistoryRepository> searchHistoryProvider;
    public final Provider<StringValue> stringValueProvider;
    public final Provider<StringResolver> configProvider;
    public final Provider<ResourceSource> resourceSourceProvider;
    public final Provider<ProductLinkBuilder> productLinkBuilderProvider;
    public final CategoryGroupsProvider categoryGroupsProvider;
    public final LocaleMapperFactory categoryMapperProvider;

    /**
     * Parameters are typed as concrete provider classes but stored under the Provider interfaces
     * of the values they yield. The same LoggerProvider type serves both the logger and the string
     * value.
     */
    public SearchViewModelFactory(SuggestionQueryProvider productsRepositoryProvider, PairProvider analyticsClientProvider, LoggerProvider loggerProvider, LoggerProvider stringValueProvider, PreferencesFactory searchHistoryProvider, SwitchFactory accountRepositoryProvider, ConfigProvider configProvider, CategoryGroupsProvider categoriesRepositoryProvider, LocaleMapperFactory categoryMapperProvider, ResourcesFactory resourceSourceProvider, ComposedFactory productLinkBuilderProvider) {
        this.suggestionQueryProvider = productsRepositoryProvider;
        // An unchecked cast through the raw Provider type. If the PairProvider yields something
        // other than a Tracker, nothing fails here; the failure comes in get, when the value is
        // assigned to a Tracker local.
        this.trackerProvider = (Provider<Tracker>) (Provider) analyticsClientProvider;
        this.loggerProvider = loggerProvider;
        this.stringValueProvider = stringValueProvider;
        this.searchHistoryProvider = searchHistoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.configProvider = configProvider;
        this.categoryGroupsProvider = categoriesRepositoryProvider;
        this.categoryMapperProvider = categoryMapperProvider;
        this.resourceSourceProvider = resourceSourceProvider;
        this.productLinkBuilderProvider = productLinkBuilderProvider;
    }

    @Override
    public final Object get() {
        // The suggestion query, category groups and category mapper providers are not generic
        // here, so their results are cast. A wrong type throws ClassCastException on that line.
        SuggestionQuery productsRepository = (SuggestionQuery) this.suggestionQueryProvider.get();
        Tracker analyticsClient = this.trackerProvider.get();
        Logger logger = this.loggerProvider.get();
        StringValue stringValue = this.stringValueProvider.get();
        // Created fresh on every get call, so view models built by this factory never share a
        // mapper. It is passed in the sessionStore position.
        SearchMapper sessionStore = new SearchMapper();
        SearchHistoryRepository searchHistoryRepository = this.searchHistoryProvider.get();
        GetAccountInformationUseCase accountRepository = this.accountRepositoryProvider.get();
        StringResolver stringResolver = this.configProvider.get();
        GetCategoryGroups categoryGroupsRepository = (GetCategoryGroups) this.categoryGroupsProvider.get();
        CategoryMapper categoryMapper = (CategoryMapper) this.categoryMapperProvider.get();
        ResourceSource resources = this.resourceSourceProvider.get();
        ProductLinkBuilder productLinkBuilder = this.productLinkBuilderProvider.get();
        // Arguments are matched by position, so changing the order here changes which dependency
        // goes to which constructor parameter.
        return new SearchViewModel(productsRepository, analyticsClient, logger, stringValue, sessionStore, searchHistoryRepository, accountRepository, stringResolver, categoryGroupsRepository, categoryMapper, resources, productLinkBuilder);
    }
}
