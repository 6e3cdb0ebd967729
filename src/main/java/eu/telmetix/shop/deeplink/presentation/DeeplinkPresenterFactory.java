/*
 * Assembles a DeeplinkViewModel for one deeplink. The five caller arguments (url, param, title,
 * destination and the CIAM token flag) come first, followed by collaborators that are each fetched
 * from the DeeplinkDependencies bundle with get() at create time. CheckoutIntentFactory and
 * DeeplinkConstants are constructed directly rather than injected, so every view model gets its
 * own instances. The constructor arguments are positional, so when editing, match them to
 * DeeplinkViewModel's parameters by type and position rather than by local variable name.
 */
package eu.telmetix.shop.deeplink.presentation;

import catalog.ProductCatalogProvider;

import catalog.WishListProvider;

import checkout.CheckoutNavigation;

import app.common2.StringResolver;

import app.content.model.Converter;

import app.deviceupgrade.usecase.GetDeviceTradeInUseCase;

import eu.telmetix.shop.common.domain.MyWishList;

import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination;

import app.featureflag.FeatureFlagProvider;

import injection.DeeplinkDependencies;

import app.di2.PathUrlBuilder;

import app.di2.ProductLinkBuilder;

import app.localization.LocaleContext;

import logging.Logger;

import app.navigation2.DeepLinkParamsMapper;

import app.navigation2.GetSitemapNodeByRelativeUrlUseCase;

import app.navigation2.GetSitemapNodePathByStoreIdUseCase;

import navigation.LinkResolver;

import products.ProductProvider;

import routing.CheckoutIntentFactory;

import routing.DeeplinkNavigator;

import app.analytics6.Tracker;

import validation.DeeplinkValidator;

import app.quincy2.SubReasonsUseCase;

import app.quincy2.SolroVexStore;

public final class DeeplinkPresenterFactory implements DeeplinkViewModel.Factory {
    public final DeeplinkDependencies dependencies;

    public DeeplinkPresenterFactory(DeeplinkDependencies deeplinkDependencies) {
        this.dependencies = deeplinkDependencies;
    }

    /**
     * All providers are queried on every create call, so their scoping decides whether separate
     * view models share collaborators.
     */
    @Override // eu.telmetix.shop.deeplink.presentation.DeeplinkViewModel.Factory
    public final DeeplinkViewModel create(String url, String param, String title, DeeplinkDestination deeplinkDestination, boolean isCiamTokenEnabled) {
        // Lines that cast a provider's result, like this one, throw ClassCastException before any
        // view model exists if the provider yields a different type.
        DeeplinkNavigator navigator = (DeeplinkNavigator) this.dependencies.navigatorProvider.get();
        LocaleContext localeContext = this.dependencies.localeContextProvider.get();
        Tracker tracker = this.dependencies.trackerProvider.get();
        Converter<MyWishList> wishListRepositoryProvider = this.dependencies.wishListConverterProvider.get();
        SubReasonsUseCase productProvider = this.dependencies.subReasonsUseCaseProvider.get();
        SolroVexStore productCatalogSolroVexStore = this.dependencies.solroVexStoreProvider.get();
        FeatureFlagProvider backFallbackFeatureFlagProvider = this.dependencies.featureFlagProvider.get();
        Logger providedLogger = this.dependencies.loggerProvider.get();
        DeeplinkPresenterDependencies deeplinkPresenterDependencies = (DeeplinkPresenterDependencies) this.dependencies.presenterDependenciesProvider.get();
        ProductProvider productAnalyticsProvider = this.dependencies.productProvider.get();
        GetSitemapNodeByRelativeUrlUseCase featureFlags = (GetSitemapNodeByRelativeUrlUseCase) this.dependencies.sitemapNodeByRelativeUrlUseCaseProvider.get();
        PathUrlBuilder userPersonalDetails = this.dependencies.pathUrlBuilderProvider.get();
        CheckoutNavigation checkoutNavigation = (CheckoutNavigation) this.dependencies.checkoutNavigationProvider.get();
        DeepLinkParamsMapper deeplinkConfigProvider = (DeepLinkParamsMapper) this.dependencies.paramsMapperProvider.get();
        DeeplinkValidator deeplinkValidator = (DeeplinkValidator) this.dependencies.deeplinkValidatorProvider.get();
        ProductLinkBuilder linkFeatureModule = this.dependencies.productLinkBuilderProvider.get();
        StringResolver settingsProviderForLocalizedSettings = this.dependencies.stringResolverProvider.get();
        GetSitemapNodePathByStoreIdUseCase consentProvider = (GetSitemapNodePathByStoreIdUseCase) this.dependencies.sitemapNodePathByStoreIdUseCaseProvider.get();
        ProductCatalogProvider cartProvider = this.dependencies.productCatalogProvider.get();
        WishListProvider cartRepositoryProvider = this.dependencies.wishListProvider.get();
        // Created fresh on every call instead of being taken from the bundle.
        CheckoutIntentFactory checkoutIntentFactory = new CheckoutIntentFactory();
        LinkResolver linkResolver = (LinkResolver) this.dependencies.linkResolverProvider.get();
        GetDeviceTradeInUseCase imageLoader = (GetDeviceTradeInUseCase) this.dependencies.deviceTradeInUseCaseProvider.get();
        // Also created fresh on every call instead of being taken from the bundle.
        DeeplinkConstants deeplinkConstants = new DeeplinkConstants();
        // The 29 arguments follow exactly the declaration order of the locals above: five caller
        // values, 20 provider values, the new CheckoutIntentFactory, two more provider values, and
        // then DeeplinkConstants.
        return new DeeplinkViewModel(url, param, title, deeplinkDestination, isCiamTokenEnabled, navigator, localeContext, tracker, wishListRepositoryProvider, productProvider, productCatalogSolroVexStore, backFallbackFeatureFlagProvider, providedLogger, deeplinkPresenterDependencies, productAnalyticsProvider, featureFlags, userPersonalDetails, checkoutNavigation, deeplinkConfigProvider, deeplinkValidator, linkFeatureModule, settingsProviderForLocalizedSettings, consentProvider, cartProvider, cartRepositoryProvider, checkoutIntentFactory, linkResolver, imageLoader, deeplinkConstants);
    }
}
