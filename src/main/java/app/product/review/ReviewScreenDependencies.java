/*
 * Groups the nine providers that the review screen's view model needs. A factory can then hold one
 * object and draw a value from each provider whenever it builds a model. Every value is assigned
 * once in the constructor and exposed as a public final field.
 */
package app.product.review;

import app.comparison3.ComparisonStore;
import app.di2.ComposedFactory;
import app.di2.ProductLinkBuilder;
import app.factory.provider.CompositeServiceProvider;
import app.product2.LoadProductUseCaseProvider;
import app.product2.RegisterProductViewProvider;
import app.repository.ServiceFactory;
import app.configurator2.LoggerProvider;
import energy.selection.PostalCodeStoreProvider;
import locale.LocaleManager;
import locale.LocaleManagerProvider;
import logging.Logger;
import postalcode.PostalCodeStore;
import productservice.ProductService;
import provider.Provider;

/**
 * Holds the providers for EvmeTraViewModel; field names do not match the types they
 * hold, so check the type before use.
 */
public final class ReviewScreenDependencies {
    public final Provider<PostalCodeStore> repository;
    public final LoadProductUseCaseProvider settings;
    public final RegisterProductViewProvider preferences;
    public final Provider<ComparisonStore> config;
    public final CompositeServiceProvider mapper;
    public final Provider<LocaleManager> stringsProvider;
    public final Provider<ProductService> helper;

    public final Provider<Logger> analytics;
    public final Provider<ProductLinkBuilder> clock;

    /**
     * Parameters arrive as concrete provider classes and are stored under the wider field types.
     * config is a raw Provider, so its element type is unchecked until ReviewScreenModelFactory
     * passes config.get() to the view model.
     */
    public ReviewScreenDependencies(
            PostalCodeStoreProvider repository,
            LoadProductUseCaseProvider settings,
            RegisterProductViewProvider preferences,
            Provider config,
            CompositeServiceProvider mapper,
            LocaleManagerProvider stringsProvider,
            ServiceFactory helper,
            ComposedFactory clock,
            final LoggerProvider analytics
    ) {
        // No null checks are made here; a null provider fails only later, when create calls get on
        // it.
        this.repository = repository;
        this.settings = settings;
        this.preferences = preferences;
        this.config = config;
        this.mapper = mapper;
        this.stringsProvider = stringsProvider;
        this.helper = helper;
        this.clock = clock;
        this.analytics = analytics;
    }
}
