/*
 * Builds a new BrowseCatalogItem presenter on each get call. Its five dependencies (tracker,
 * top-category-group use case, home data holder, logger and product-link builder) are resolved
 * from the providers given at construction. Nothing is cached here, so every call pulls values
 * from the providers, and whatever scoping they apply decides whether instances are shared.
 */
package app.card;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;

import app.catalog3.GetTopCategoryGroups;
import catalog.GetTopCategoryGroupsProvider;

import app.configurator2.LoggerProvider;

import app.home2.HomeDataHolder;

import logging.Logger;

import app.di2.ComposedFactory;
import app.di2.ProductLinkBuilder;

import provider.InstanceProvider;
import provider.Provider;

import app.di.providers.ScopedProvider;

public final class CardViewStateFactory implements InstanceProvider {
    public final GetTopCategoryGroupsProvider topCategoryGroupsProvider;
    public final Provider<Tracker> trackerProvider;
    public final ScopedProvider homeDataProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<ProductLinkBuilder> productLinkBuilderProvider;

    public CardViewStateFactory(PairProvider pairProvider, GetTopCategoryGroupsProvider getTopCategoryGroupsProvider, ScopedProvider scopedProvider, LoggerProvider loggerProvider, ComposedFactory composedFactory) {
        // The PairProvider is cast through the raw Provider type. The cast is unchecked, so a
        // value of the wrong type would only fail when get's result is assigned to a Tracker.
        this.trackerProvider = (Provider<Tracker>) (Provider) pairProvider;
        this.topCategoryGroupsProvider = getTopCategoryGroupsProvider;
        this.homeDataProvider = scopedProvider;
        this.loggerProvider = loggerProvider;
        this.productLinkBuilderProvider = composedFactory;
    }

    @Override
    public final Object get() {
        Tracker tracker = this.trackerProvider.get();
        GetTopCategoryGroups getTopCategoryGroups = (GetTopCategoryGroups) this.topCategoryGroupsProvider.get();
        HomeDataHolder homeDataHolder = (HomeDataHolder) this.homeDataProvider.get();
        Logger logger = this.loggerProvider.get();
        ProductLinkBuilder productLinkBuilder = this.productLinkBuilderProvider.get();
        return new BrowseCatalogItemPresenter(tracker, getTopCategoryGroups, homeDataHolder, logger, productLinkBuilder);
    }
}
