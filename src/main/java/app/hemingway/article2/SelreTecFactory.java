/*
 * Implements SelreTecViewModel.Factory by combining the three per-call arguments with five objects
 * read from a SearchDependencies bundle, then passing all eight to the SelreTecViewModel
 * constructor in a fixed order.
 */
package app.hemingway.article2;

import app.block.analytics.BlockAnalytics;

import app.common2.StringResolver;

import eu.telmetix.shop.common.domain.SitemapNode;
import eu.telmetix.shop.selretec.domain.SelreTecInformation;

import logging.Logger;

import app.hemingway.mapping2.HemingwayBlockMapper;

import sitemap.SitemapSource;

/**
 * Creates a new SelreTecViewModel per call and pulls fresh dependencies from the providers
 * every time.
 */
public final class SelreTecFactory implements SelreTecViewModel.Factory {
    public final SearchDependencies dependencies;

    public SelreTecFactory(SearchDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final SelreTecViewModel create(SelreTecInformation articleInformation, SitemapNode sitemapNode, String str) {
        SearchDependencies searchDependencies = this.dependencies;
        StringResolver stringResolver = searchDependencies.articleRepository.get();
        // These casts throw ClassCastException at create time if a provider returns a value of a
        // different type.
        SitemapSource sitemapSource = (SitemapSource) searchDependencies.sitemapProvider.get();
        BlockAnalytics blockAnalytics = (BlockAnalytics) searchDependencies.featureFlags.get();
        HemingwayBlockMapper hemingwayBlockMapper = (HemingwayBlockMapper) searchDependencies.analytics.get();
        Logger logger = searchDependencies.imageLoader.get();
        // The order must match the SelreTecViewModel constructor: the three call arguments first,
        // then resolver, sitemap source, analytics, mapper and logger.
        return new SelreTecViewModel(articleInformation, sitemapNode, str, stringResolver, sitemapSource, blockAnalytics, hemingwayBlockMapper, logger);
    }
}
