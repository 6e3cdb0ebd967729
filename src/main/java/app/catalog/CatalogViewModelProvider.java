/*
 * Dagger factory that creates a new CatalogViewModel on each get(). It fetches a GetCategoryGroups
 * use case, a Tracker, a Logger and a ProductLinkBuilder from its four providers at that moment.
 */
package app.catalog;

import app.analytics6.Tracker;
import analytics.TrackerProvider;

import app.catalog3.GetCategoryGroups;
import categories.GetCategoryGroupsProvider;

import app.configurator2.LoggerProvider;

import eu.telmetix.shop.presentation.search.catalog.CatalogViewModel;

import app.di2.ProductLinkBuilder;
import links.ProductLinkBuilderProvider;

import logging.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CatalogViewModelProvider implements Factory {
    public final GetCategoryGroupsProvider client;
    public final Provider<Tracker> storeProvider;
    public final Provider<Logger> ratingProvider;
    public final Provider<ProductLinkBuilder> urlProvider;

    public CatalogViewModelProvider(GetCategoryGroupsProvider client, TrackerProvider storeProvider, LoggerProvider ratingProvider, ProductLinkBuilderProvider urlProvider) {
        this.client = client;
        // TrackerProvider is re-typed through raw Provider so it can be stored as
        // Provider<Tracker>. The cast is unchecked, so a wrong element type would only fail when
        // get() passes the value on.
        this.storeProvider = (Provider<Tracker>) (Provider) storeProvider;
        this.ratingProvider = ratingProvider;
        this.urlProvider = urlProvider;
    }

    @Override
    public final Object get() {
        // client.get() is cast to GetCategoryGroups, so that provider must return this type.
        return new CatalogViewModel((GetCategoryGroups) this.client.get(), this.storeProvider.get(), this.ratingProvider.get(), this.urlProvider.get());
    }
}
