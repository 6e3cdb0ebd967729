/*
 * Immutable bundle of five injected providers handed once to SelreTecFactory, which unpacks them
 * into each SelreTecViewModel it builds.
 */
package app.hemingway.article2;

import block.BlockAnalyticsProvider;

import app.common2.StringResolver;

import app.configurator2.LoggerProvider;

import javax.inject.Provider;
import logging.Logger;

import mapping.HemingwayBlockMapperProvider;

import beldaria.ConfigProvider;

import sitemap.SitemapSourceProvider;

/**
 * Holds the providers a SelreTecFactory resolves each time it creates a view model.
 */
public final class SearchDependencies {
    /**
     * Yields the StringResolver; the ConfigProvider passed in is assigned here, so it must be a
     * Provider of StringResolver.
     */
    public final Provider<StringResolver> articleRepository;
    public final SitemapSourceProvider sitemapProvider;
    /**
     * Yields the BlockAnalytics instance, which SelreTecFactory casts on each create.
     */
    public final BlockAnalyticsProvider featureFlags;
    /**
     * Yields the HemingwayBlockMapper, which SelreTecFactory casts on each create.
     */
    public final HemingwayBlockMapperProvider analytics;
    /**
     * Yields the Logger; the LoggerProvider passed in must be a Provider of Logger for this
     * assignment to compile.
     */
    public final Provider<Logger> imageLoader;

    public SearchDependencies(ConfigProvider articleRepository, SitemapSourceProvider sitemapProvider, BlockAnalyticsProvider featureFlags, HemingwayBlockMapperProvider analytics, LoggerProvider imageLoader) {
        this.articleRepository = articleRepository;
        this.sitemapProvider = sitemapProvider;
        this.featureFlags = featureFlags;
        this.analytics = analytics;
        this.imageLoader = imageLoader;
    }
}
