/*
 * Creates a HomeViewModel on request. The constructor only stores thirty-eight injected providers
 * and factories. Each get() call then asks every one of them for an instance and casts the results
 * of the non-generic ones to the types HomeViewModel expects. It also builds a new
 * UspBannerDomainToPresentationMapper itself and hands all thirty-nine values to the HomeViewModel
 * constructor in a fixed order. The fields are final and nothing is cached, so whether two view
 * models share a dependency depends only on what each provider returns.
 */
package app.home2;

import accessories.data.FetchAccessoriesUseCase;
import app.account.GetAccountInformationUseCase;
import ads.ContentProvider;
import ads.LocaleProvider;
import app.analytics6.Tracker;
import analytics.TrackerProvider;
import app.ads.banner.BannerAdUnits;
import app.ads.banner.BannerDependencies;
import app.ads.banner.BannerPresenter;
import app.ads.banner.BannerRouteProvider;
import app.ads.banner.BannerSectionProvider;
import app.ads.banner.BannerSlotPaths;
import callbacks.CallbackProvider;
import app.home.callbacks.OrderStatusViewModelFactory;
import app.card.BrowseCatalogItemPresenter;
import app.card.CardViewStateFactory;
import beldaria.ConfigProvider;
import app.context.ContextBoundProvider;
import delivery.DeliveryNavigator;
import app.service.di.DependencyProvider;
import app.deviceinfo.DeviceInfo;
import deviceupgrade.AnalyticsProvider;
import app.tradein2.DeviceUpgradeBannerDependencies;
import app.di2.ComposedFactory;
import app.di2.ProductLinkBuilder;
import app.di2.SwitchFactory;
import app.configurator2.LoggerProvider;
import domain.ExperimentProvider;
import app.home.domain.RecentlyViewedProductsUseCase;
import lanvolia.EntranceModel;
import eu.telmetix.shop.common.Result;
import eu.telmetix.shop.presentation.home.HomeViewModel;
import eu.telmetix.shop.presentation.product.accessories.ViewStateMapper;
import app.featureflag.FeatureFlagProvider;
import app.features.AppFeaturesStateHolder;
import app.features.OnboardingViewModelProvider;
import flags.FlagProvider;
import homeorder.DeliveryProvider;
import app.home3.GetAdvancedHomeScreenOrder;
import images.ImageProvider;
import app.injection.DeviceInfoProvider;
import list.ListState;
import app.common.BooleanListener;
import listeners.BooleanSource;
import locale.CartProvider;
import locale.LocaleManager;
import location.LocationProvider;
import logging.Logger;
import app.marketing.BrinoTraProvider;
import app.gartatec.ViewModelFactory;
import app.notifications.preferences.NotificationPreferences;
import notificationsdi.NotificationServiceFactory;
import app.order2.GetLatestOrder;
import order.TrackingProvider;
import payment.PaymentProvider;
import permissions.SystemPermissionsManager;
import productaccessories.AccessoriesProvider;
import provider.InstanceFactory;
import provider.InstanceProvider;
import provider.Provider;
import recentlyviewed.ItemViewModelProvider;
import recentlyviewed.RecentlyViewedDependencies;
import services.ServiceFactory;
import app.customer.session.UserLoggedInNotifier;
import sponsors.SponsorProvider;
import app.common2.StringResolver;
import summary.SummaryProvider;
import support.hub.RepositoryHolder;
import app.content.model.LambdaSuspend;
import app.content.model.SuspendFunction;
import app.content.model.SuspendFunction2;
import teasers.TeaserProvider;
import app.deviceupgrade.usecase.GetDeviceTradeInUseCase;
import app.deviceupgrade.usecase.ImageLoader;
import app.ui.banner2.UspBannerRequest;
import app.ui.banner2.UspItem;
import app.usp.banner.UspBannerDomainToPresentationMapper;
import app.di.providers3.GetWishListProductsUseCase;
import app.di.providers3.UpdateWishListProductUseCase;
import wishlist.WishListProductsProvider;
import wishlist.WishListUpdateProvider;

/**
 * As an InstanceProvider, its get() is typed Object, so callers must cast the result to use it as
 * a HomeViewModel.
 */
public final class HomeViewModelFactory implements InstanceProvider {
    /**
     * This field, like every field below whose type is not a Provider<...>, is a non-generic
     * factory. Its get() result is cast in get(), here to AppFeaturesStateHolder, and a result of
     * the wrong type throws ClassCastException at that point.
     */
    public final OnboardingViewModelProvider appFeaturesProvider;

    public final CardViewStateFactory browseCatalogItemPresenterProvider;

    public final BannerSectionProvider bannerPresenterProvider;

    public final OrderStatusViewModelFactory callbackProviderFactory;

    public final ItemViewModelProvider recentlyViewedDependenciesProvider;

    /**
     * Fields typed Provider<...> need no explicit cast in get(). Because of erasure, a checked
     * cast is still inserted where the result is stored, so a mismatch also surfaces there.
     */
    public final Provider<Tracker> trackerProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<GetAccountInformationUseCase> getAccountInformationProvider;

    /**
     * Supplies the GetLatestOrder argument even though it is declared as a TrackingProvider; the
     * cast happens in get().
     */
    public final TrackingProvider getLatestOrderProvider;

    /**
     * Supplies the RecentlyViewedProductsUseCase argument, although its declared type is
     * ExperimentProvider.
     */
    public final ExperimentProvider recentlyViewedProductsProvider;

    /**
     * Supplies the FetchAccessoriesUseCase argument, although its declared type is ImageProvider.
     */
    public final ImageProvider fetchAccessoriesProvider;

    public final Provider<LocaleManager> localeManagerProvider;

    public final Provider<DeviceInfo> deviceInfoProvider;

    public final AccessoriesProvider viewStateMapperProvider;

    public final Provider<StringResolver> stringResolverProvider;

    /**
     * Supplies the GetAdvancedHomeScreenOrder argument; declared as a DeliveryProvider.
     */
    public final DeliveryProvider homeScreenOrderProvider;

    public final Provider<SystemPermissionsManager> permissionsManagerProvider;

    /**
     * Supplies the RepositoryHolder argument; declared as a PaymentProvider.
     */
    public final PaymentProvider repositoryHolderProvider;

    public final Provider<GetWishListProductsUseCase> getWishListProductsProvider;

    public final WishListUpdateProvider updateWishListProductProvider;

    /**
     * Supplies the GetDeviceTradeInUseCase argument; declared as an ImageLoader.
     */
    public final ImageLoader getDeviceTradeInProvider;

    public final BannerRouteProvider bannerAdUnitsProvider;

    /**
     * Supplies the BannerSlotPaths argument; declared as a ContentProvider.
     */
    public final ContentProvider bannerSlotPathsProvider;

    /**
     * Supplies the ListState argument; declared as a ViewModelFactory.
     */
    public final ViewModelFactory listStateProvider;

    public final LocaleProvider bannerDependenciesProvider;

    public final AnalyticsProvider deviceUpgradeBannerDependenciesProvider;

    public final Provider<FeatureFlagProvider> featureFlagProvider;

    public final Provider<UserLoggedInNotifier> userLoggedInNotifierProvider;

    /**
     * Yields a suspending function from UspBannerRequest to Result<UspItem>. The view model
     * receives it together with a mapper that get() builds separately.
     */
    public final Provider<SuspendFunction2<UspBannerRequest, Result<UspItem>>> uspBannerProvider;

    /**
     * This field and the next each yield a suspending function: this one takes no input and
     * produces Result<Boolean>, the next maps a String to a Boolean. Both are passed to the view
     * model as returned.
     */
    public final Provider<LambdaSuspend<Result<Boolean>>> booleanResultProvider;

    public final Provider<SuspendFunction<String, Boolean>> stringCheckProvider;

    /**
     * Supplies the EntranceModel argument; declared as a ServiceFactory.
     */
    public final ServiceFactory entranceModelProvider;

    public final Provider<DeliveryNavigator.Route> deliveryRouteProvider;

    public final Provider<SummaryProvider> summaryProvider;

    public final Provider<BooleanListener> booleanListenerProvider;

    public final Provider<BooleanSource> booleanSourceProvider;

    public final Provider<ProductLinkBuilder> productLinkBuilderProvider;

    public final Provider<NotificationPreferences> notificationPreferencesProvider;

    /**
     * Stores each argument in its field and calls none of them, so no dependency is created until
     * get() runs. Several parameters have a declared type other than their field's type, for
     * example a CartProvider for localeManagerProvider and a ConfigProvider for
     * stringResolverProvider. Most such assignments need no cast, while four go through a cast via
     * raw Provider.
     */
    public HomeViewModelFactory(OnboardingViewModelProvider appFeaturesProvider, CardViewStateFactory browseCatalogItemPresenterProvider, BannerSectionProvider bannerPresenterProvider, OrderStatusViewModelFactory callbackProviderFactory, ItemViewModelProvider recentlyViewedDependenciesProvider, TrackerProvider trackerProvider, LoggerProvider loggerProvider, SwitchFactory getAccountInformationProvider, TrackingProvider getLatestOrderProvider, ExperimentProvider recentlyViewedProductsProvider, ImageProvider fetchAccessoriesProvider, CartProvider localeManagerProvider, DeviceInfoProvider deviceInfoProvider, AccessoriesProvider viewStateMapperProvider, ConfigProvider stringResolverProvider, DeliveryProvider homeScreenOrderProvider, ContextBoundProvider permissionsManagerProvider, PaymentProvider repositoryHolderProvider, WishListProductsProvider getWishListProductsProvider, WishListUpdateProvider updateWishListProductProvider, ImageLoader getDeviceTradeInProvider, BannerRouteProvider bannerAdUnitsProvider, ContentProvider bannerSlotPathsProvider, ViewModelFactory listStateProvider, LocaleProvider bannerDependenciesProvider, AnalyticsProvider deviceUpgradeBannerDependenciesProvider, Provider featureFlagProvider, Provider userLoggedInNotifierProvider, LocationProvider uspBannerProvider, DependencyProvider booleanResultProvider, FlagProvider stringCheckProvider, ServiceFactory entranceModelProvider, BrinoTraProvider deliveryRouteProvider, InstanceFactory summaryProvider, SponsorProvider booleanListenerProvider, TeaserProvider booleanSourceProvider, ComposedFactory productLinkBuilderProvider, NotificationServiceFactory notificationPreferencesProvider) {
        this.appFeaturesProvider = appFeaturesProvider;
        this.browseCatalogItemPresenterProvider = browseCatalogItemPresenterProvider;
        this.bannerPresenterProvider = bannerPresenterProvider;
        this.callbackProviderFactory = callbackProviderFactory;
        this.recentlyViewedDependenciesProvider = recentlyViewedDependenciesProvider;
        // The cast through raw Provider only changes the static type. Because of erasure nothing
        // is checked here, so a provider yielding something other than a Tracker fails with
        // ClassCastException only when get() stores its result.
        this.trackerProvider = (Provider<Tracker>) (Provider) trackerProvider;
        this.loggerProvider = loggerProvider;
        this.getAccountInformationProvider = getAccountInformationProvider;
        this.getLatestOrderProvider = getLatestOrderProvider;
        this.recentlyViewedProductsProvider = recentlyViewedProductsProvider;
        this.fetchAccessoriesProvider = fetchAccessoriesProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.viewStateMapperProvider = viewStateMapperProvider;
        this.stringResolverProvider = stringResolverProvider;
        this.homeScreenOrderProvider = homeScreenOrderProvider;
        // Same raw cast: the context-bound provider is used as Provider<SystemPermissionsManager>,
        // and its type is checked only where get() uses it.
        this.permissionsManagerProvider = (Provider<SystemPermissionsManager>) (Provider) permissionsManagerProvider;
        this.repositoryHolderProvider = repositoryHolderProvider;
        this.getWishListProductsProvider = getWishListProductsProvider;
        this.updateWishListProductProvider = updateWishListProductProvider;
        this.getDeviceTradeInProvider = getDeviceTradeInProvider;
        this.bannerAdUnitsProvider = bannerAdUnitsProvider;
        this.bannerSlotPathsProvider = bannerSlotPathsProvider;
        this.listStateProvider = listStateProvider;
        this.bannerDependenciesProvider = bannerDependenciesProvider;
        this.deviceUpgradeBannerDependenciesProvider = deviceUpgradeBannerDependenciesProvider;
        // A raw Provider parameter fills a typed field without a cast; the element type is checked
        // only when get() assigns the result to a FeatureFlagProvider.
        this.featureFlagProvider = featureFlagProvider;
        this.userLoggedInNotifierProvider = userLoggedInNotifierProvider;
        // Same raw cast, which makes a LocationProvider the source of the USP banner function.
        this.uspBannerProvider = (Provider<SuspendFunction2<UspBannerRequest, Result<UspItem>>>) (Provider) uspBannerProvider;
        this.booleanResultProvider = booleanResultProvider;
        this.stringCheckProvider = stringCheckProvider;
        this.entranceModelProvider = entranceModelProvider;
        this.deliveryRouteProvider = deliveryRouteProvider;
        this.summaryProvider = summaryProvider;
        // Same raw cast for the SponsorProvider that supplies the BooleanListener.
        this.booleanListenerProvider = (Provider<BooleanListener>) (Provider) booleanListenerProvider;
        this.booleanSourceProvider = booleanSourceProvider;
        this.productLinkBuilderProvider = productLinkBuilderProvider;
        this.notificationPreferencesProvider = notificationPreferencesProvider;
    }

    @Override
    public final Object get() {
        // Each call resolves all dependencies anew, in the order they are later passed on. If any
        // provider or cast throws, the exception leaves get() and no view model is made.
        AppFeaturesStateHolder appFeatures = (AppFeaturesStateHolder) appFeaturesProvider.get();
        BrowseCatalogItemPresenter browseCatalogItemPresenter = (BrowseCatalogItemPresenter) browseCatalogItemPresenterProvider.get();
        BannerPresenter bannerPresenter = (BannerPresenter) bannerPresenterProvider.get();
        CallbackProvider callbackProvider = (CallbackProvider) callbackProviderFactory.get();
        RecentlyViewedDependencies recentlyViewedDependencies = (RecentlyViewedDependencies) recentlyViewedDependenciesProvider.get();
        Tracker tracker = trackerProvider.get();
        Logger logger = loggerProvider.get();
        GetAccountInformationUseCase getAccountInformation = getAccountInformationProvider.get();
        GetLatestOrder getLatestOrder = (GetLatestOrder) getLatestOrderProvider.get();
        RecentlyViewedProductsUseCase recentlyViewedProducts = (RecentlyViewedProductsUseCase) recentlyViewedProductsProvider.get();
        FetchAccessoriesUseCase fetchAccessories = (FetchAccessoriesUseCase) fetchAccessoriesProvider.get();
        LocaleManager localeManager = localeManagerProvider.get();
        DeviceInfo deviceInfo = deviceInfoProvider.get();
        ViewStateMapper viewStateMapper = (ViewStateMapper) viewStateMapperProvider.get();
        StringResolver stringResolver = stringResolverProvider.get();
        GetAdvancedHomeScreenOrder getAdvancedHomeScreenOrder = (GetAdvancedHomeScreenOrder) homeScreenOrderProvider.get();
        SystemPermissionsManager permissionsManager = permissionsManagerProvider.get();
        RepositoryHolder repositoryHolder = (RepositoryHolder) repositoryHolderProvider.get();
        GetWishListProductsUseCase getWishListProducts = getWishListProductsProvider.get();
        UpdateWishListProductUseCase updateWishListProduct = (UpdateWishListProductUseCase) updateWishListProductProvider.get();
        GetDeviceTradeInUseCase getDeviceTradeIn = (GetDeviceTradeInUseCase) getDeviceTradeInProvider.get();
        BannerAdUnits bannerAdUnits = (BannerAdUnits) bannerAdUnitsProvider.get();
        BannerSlotPaths bannerSlotPaths = (BannerSlotPaths) bannerSlotPathsProvider.get();
        ListState listState = (ListState) listStateProvider.get();
        BannerDependencies bannerDependencies = (BannerDependencies) bannerDependenciesProvider.get();
        DeviceUpgradeBannerDependencies deviceUpgradeBannerDependencies = (DeviceUpgradeBannerDependencies) deviceUpgradeBannerDependenciesProvider.get();
        FeatureFlagProvider featureFlags = featureFlagProvider.get();
        UserLoggedInNotifier userLoggedInNotifier = userLoggedInNotifierProvider.get();
        SuspendFunction2<UspBannerRequest, Result<UspItem>> uspBanner = uspBannerProvider.get();
        // This is the only dependency not taken from a provider. Every call makes a new mapper
        // with its no-argument constructor, so view models never share a mapper through this
        // factory.
        UspBannerDomainToPresentationMapper uspBannerMapper = new UspBannerDomainToPresentationMapper();
        LambdaSuspend<Result<Boolean>> booleanResult = booleanResultProvider.get();
        SuspendFunction<String, Boolean> stringCheck = stringCheckProvider.get();
        EntranceModel entranceModel = (EntranceModel) entranceModelProvider.get();
        DeliveryNavigator.Route deliveryRoute = deliveryRouteProvider.get();
        SummaryProvider summary = summaryProvider.get();
        BooleanListener booleanListener = booleanListenerProvider.get();
        BooleanSource booleanSource = booleanSourceProvider.get();
        ProductLinkBuilder productLinkBuilder = productLinkBuilderProvider.get();
        NotificationPreferences notificationPreferences = notificationPreferencesProvider.get();
        // Arguments are positional, 39 in all, and the mapper goes in slot 30, right after the USP
        // banner function. Adding or moving a HomeViewModel parameter therefore means updating
        // this list in the same order.
        return new HomeViewModel(appFeatures, browseCatalogItemPresenter, bannerPresenter, callbackProvider, recentlyViewedDependencies, tracker, logger, getAccountInformation, getLatestOrder, recentlyViewedProducts, fetchAccessories, localeManager, deviceInfo, viewStateMapper, stringResolver, getAdvancedHomeScreenOrder, permissionsManager, repositoryHolder, getWishListProducts, updateWishListProduct, getDeviceTradeIn, bannerAdUnits, bannerSlotPaths, listState, bannerDependencies, deviceUpgradeBannerDependencies, featureFlags, userLoggedInNotifier, uspBanner, uspBannerMapper, booleanResult, stringCheck, entranceModel, deliveryRoute, summary, booleanListener, booleanSource, productLinkBuilder, notificationPreferences);
    }
}
