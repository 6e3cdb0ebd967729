/*
 * Holds the deeplink module's dependencies in one immutable object: the DeeplinkModule itself,
 * Provider handles for tracking, config, wish-list store, switching settings, settings repository,
 * image loading, logging, product data, path and product link building, string resolution, catalog
 * and wish list, plus factories for presenter, analytics, link resolver, navigator and router.
 * FeatureFlags, DeeplinkCache and StateProvider are held as direct instances. The constructor only
 * stores its arguments and calls no get(), so each Provider is resolved whenever a consumer of
 * these fields asks for a value.
 */
package app.deeplink.di;

import app.analytics6.Tracker;

import cache.DeeplinkCache;

import catalog.ProductCatalogProvider;
import catalog.WishListProvider;

import beldaria.ConfigProvider;
import config.ConfigProviderFactory;

import app.configurator2.LoggerProvider;

import provider.Provider;

import deeplinks.DeeplinkAnalyticsFactory;
import deeplinks.DeeplinkLinkResolverFactory;
import deeplinks.DeeplinkNavigatorFactory;
import deeplinks.DeeplinkRouterFactory;

import eu.telmetix.shop.common.domain.MyWishList;

import features.FeatureFlags;

import app.deviceupgrade.usecase.ImageLoader;

import injection.ProductProviderFactory;
import injection.WishListStoreFactory;

import app.di2.PathUrlBuilder;
import links.PathUrlBuilderFactory;
import app.di2.ProductLinkBuilder;
import links.ProductLinkBuilderFactory;

import logging.Logger;

import app.media.SwitchingSettingsFactory;

import modules.DeeplinkModule;

import products.ProductProvider;

import providers.ProductCatalogProviderFactory;
import providers.WishListProviderFactory;

import repositories.SettingsRepositoryFactory;

import resolvers.StringResolverFactory;

import app.common2.StringResolver;

import settings.SettingsRepository;
import settings.SwitchingSettings;

import app.url.StateProvider;

import store.Store;

import tracking.TrackerFactory;

public final class DeeplinkDependencies {
    public final DeeplinkModule module;
    /**
     * Several fields are typed as Provider but receive factory objects, so those factories must
     * themselves implement Provider for the matching value type.
     */
    public final Provider<Tracker> trackerProvider;
    public final Provider<ConfigProvider> configProvider;
    public final Provider<Store<MyWishList>> wishListStoreProvider;
    public final Provider<SwitchingSettings> switchingSettingsProvider;
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<Logger> loggerProvider;
    /**
     * Kept as the concrete factory type; its get() builds a new DeeplinkPresenter on each call.
     */
    public final DeeplinkPresenterFactory deeplinkPresenterFactory;
    public final Provider<ProductProvider> productProvider;
    public final DeeplinkAnalyticsFactory deeplinkAnalyticsFactory;
    public final Provider<PathUrlBuilder> pathUrlBuilderProvider;
    /**
     * FeatureFlags, DeeplinkCache and StateProvider are stored directly rather than behind a
     * Provider, so everyone reading this object shares the same instances.
     */
    public final FeatureFlags featureFlags;
    public final DeeplinkLinkResolverFactory deeplinkLinkResolverFactory;
    public final DeeplinkCache deeplinkCache;
    public final Provider<ProductLinkBuilder> productLinkBuilderProvider;
    public final Provider<StringResolver> stringResolverProvider;
    public final DeeplinkNavigatorFactory deeplinkNavigatorFactory;
    public final Provider<ProductCatalogProvider> productCatalogProvider;
    public final Provider<WishListProvider> wishListProvider;
    public final DeeplinkRouterFactory deeplinkRouterFactory;
    public final StateProvider stateProvider;

    public DeeplinkDependencies(DeeplinkModule module, TrackerFactory trackerFactory, ConfigProviderFactory configProviderFactory, WishListStoreFactory wishListStoreFactory, SwitchingSettingsFactory switchingSettingsFactory, SettingsRepositoryFactory settingsRepositoryFactory, Provider imageLoaderProvider, LoggerProvider loggerProvider, DeeplinkPresenterFactory deeplinkPresenterFactory, ProductProviderFactory productProviderFactory, DeeplinkAnalyticsFactory deeplinkAnalyticsFactory, PathUrlBuilderFactory pathUrlBuilderFactory, FeatureFlags featureFlags, DeeplinkLinkResolverFactory deeplinkLinkResolverFactory, DeeplinkCache deeplinkCache, ProductLinkBuilderFactory productLinkBuilderFactory, StringResolverFactory stringResolverFactory, DeeplinkNavigatorFactory deeplinkNavigatorFactory, ProductCatalogProviderFactory productCatalogProviderFactory, WishListProviderFactory wishListProviderFactory, DeeplinkRouterFactory deeplinkRouterFactory, StateProvider stateProvider) {
        this.module = module;
        this.trackerProvider = trackerFactory;
        // An unchecked cast through the raw Provider type. If the factory produced something other
        // than ConfigProvider, nothing fails here; a ClassCastException appears only when a value
        // from get() is used as ConfigProvider.
        this.configProvider = (Provider<ConfigProvider>) (Provider) configProviderFactory;
        this.wishListStoreProvider = wishListStoreFactory;
        this.switchingSettingsProvider = switchingSettingsFactory;
        this.settingsRepositoryProvider = settingsRepositoryFactory;
        // imageLoaderProvider arrives as a raw Provider, so the ImageLoader type of its values is
        // assumed, not checked.
        this.imageLoaderProvider = imageLoaderProvider;
        // LoggerProvider is assigned without a cast, so it must already be a Provider of Logger.
        this.loggerProvider = loggerProvider;
        this.deeplinkPresenterFactory = deeplinkPresenterFactory;
        this.productProvider = productProviderFactory;
        this.deeplinkAnalyticsFactory = deeplinkAnalyticsFactory;
        this.pathUrlBuilderProvider = pathUrlBuilderFactory;
        this.featureFlags = featureFlags;
        this.deeplinkLinkResolverFactory = deeplinkLinkResolverFactory;
        this.deeplinkCache = deeplinkCache;
        this.productLinkBuilderProvider = productLinkBuilderFactory;
        this.stringResolverProvider = stringResolverFactory;
        this.deeplinkNavigatorFactory = deeplinkNavigatorFactory;
        // The same unchecked raw-Provider cast as configProvider, applied to the catalog and
        // wish-list factories. A wrong element type surfaces only when get() results are used.
        this.productCatalogProvider = (Provider<ProductCatalogProvider>) (Provider) productCatalogProviderFactory;
        this.wishListProvider = (Provider<WishListProvider>) (Provider) wishListProviderFactory;
        this.deeplinkRouterFactory = deeplinkRouterFactory;
        this.stateProvider = stateProvider;
    }
}
