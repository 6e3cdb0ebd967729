/*
 * Builds an InStoreViewModel from injected providers. The constructor stores each provider,
 * casting the raw and factory-typed ones to its field's Provider type. get() then resolves every
 * provider in turn, casts each instance to the type the view model expects, and passes them by
 * position to the InStoreViewModel constructor. Each get() call builds a new view model; whether
 * its dependencies are new instances depends on the providers. Field names often differ from what
 * a provider yields, so the casts in get() show the real types.
 */
package app.instore;

import app.account.GetAccountInformationUseCase;
import app.di2.SwitchFactory;
import apollo.ApolloClientProvider;
import app.analytics6.Tracker;
import app.analytics.TrackerProvider;
import app.common2.StringResolver;
import app.common.di.StringResolverProvider;
import app.customer.session.CustomerName;
import app.featureflag.FeatureFlagProvider;
import app.storehours.StoreDetailsMapper;
import app.storehours.StoreHoursProvider;
import com.google.android.gms.internal.ads.CheckoutService;
import com.google.android.gms.internal.ads.DirectPurchaseStateUpdater;
import com.google.android.gms.internal.ads.EnergyService;
import com.google.android.gms.internal.ads.QuincyService;
import app.deviceinfo.DeviceInfo;
import app.injection.DeviceInfoProvider;
import energy.EnergyProvider;
import app.di.factory2.PromotionEvents;
import app.di.factory2.SearchWishlistEvents;
import events.SearchWishlistEventsProvider;
import app.di.factory2.StoreEvents;
import events.StoreEventsProvider;
import events.di.PromotionEventsProvider;
import mapping2.ItemFilter;
import filter.di.ItemFilterProvider;
import geofence.GetUserInGeofenceStoreIdUseCase;
import app.di.factories.SwitchingFactory;
import logging.Logger;
import app.configurator2.LoggerProvider;
import neareststore.NearestStoreProvider;
import overview.OverviewMappingProvider;
import permissions.SystemPermissionsManager;
import permissions.di.SystemPermissionsManagerProvider;
import app.injection.factories.GetNearestStoreUseCase;
import app.injection.factories.GetPromotionalBannersUseCase;
import app.injection.factories.ShopDetailsFactory;
import provider.InstanceProvider;
import provider.Provider;
import app.quincy2.CheckInDetailsProvider;
import quincy.CheckInStoreProvider;
import quincy.CheckoutFactory;
import app.quincy2.DirectPurchaseInstructionsEnabled;
import quincy.QuincyProvider;
import app.quincy2.SolroVexStore;
import app.quincy.di.QuincyRepositoryFactory;
import app.quincy.di.ServiceFactory;
import store2.GetStoreInfoUseCase;
import store2.GetStoresUseCase;
import store.StoreInfoProvider;
import store.StoresUseCaseProvider;
import app.home3.GetStoreName;
import storename.GetStoreNameProvider;
import app.di.providers3.GetWishListProductsUseCase;
import wishlist.GetWishListProductsUseCaseProvider;

/**
 * Holds 27 providers and no other state; no dependency is resolved until get() is called.
 */
public final class StateProviderFactory implements InstanceProvider {
    /**
     * Yields the Logger that is the second view-model argument, despite the field name.
     */
    public final Provider<Logger> navigationProvider;
    /**
     * Received as a raw Provider, so its element type is checked only by the FeatureFlagProvider
     * cast in get().
     */
    public final Provider<FeatureFlagProvider> settingsProvider;
    /**
     * Yields the StringResolver that is the third view-model argument.
     */
    public final Provider<StringResolver> featureProvider;
    /**
     * Yields a SystemPermissionsManager, despite the promo name.
     */
    public final Provider<SystemPermissionsManager> promoProvider;
    public final Provider<GetWishListProductsUseCase> locationProvider;
    public final GetStoreNameProvider sessionProvider;
    public final OverviewMappingProvider localeProvider;
    /**
     * Filled from a SwitchingFactory; yields GetUserInGeofenceStoreIdUseCase.
     */
    public final Provider<GetUserInGeofenceStoreIdUseCase> cartProvider;
    public final CheckoutFactory checkoutProvider;
    public final ShopDetailsFactory brandProvider;
    public final Provider<GetAccountInformationUseCase> userProvider;
    public final StoreInfoProvider stockProvider;
    public final Provider<GetStoresUseCase> deliveryProvider;
    public final StoreHoursProvider routerProvider;
    /**
     * Filled from a ServiceFactory; get() casts its result to CheckInDetailsProvider.
     */
    public final Provider<CheckInDetailsProvider> priceProvider;
    /**
     * Filled from a QuincyRepositoryFactory; yields SolroVexStore.
     */
    public final Provider<SolroVexStore> resourceProvider;
    public final QuincyProvider serviceProvider;
    public final EnergyProvider productProvider;
    /**
     * get() casts its result to DirectPurchaseInstructionsEnabled.
     */
    public final CheckInStoreProvider imageProvider;
    /**
     * get() casts its result to DirectPurchaseStateUpdater.
     */
    public final ApolloClientProvider trackingProvider;
    public final Provider<SearchWishlistEvents> reviewProvider;
    public final Provider<DeviceInfo> accountProvider;
    public final Provider<PromotionEvents> storeProvider;
    public final NearestStoreProvider configProvider;
    public final Provider<StoreEvents> supportProvider;
    public final Provider<ItemFilter> dialogProvider;
    /**
     * Declared last among the fields, but it is the first constructor parameter, the first
     * provider resolved in get() and the source of the Tracker.
     */
    public final Provider<Tracker> zzProvider;

    public StateProviderFactory(
            TrackerProvider zzProvider,
            LoggerProvider navigationProvider,
            StringResolverProvider featureProvider,
            Provider settingsProvider,
            SystemPermissionsManagerProvider promoProvider,
            GetWishListProductsUseCaseProvider locationProvider,
            GetStoreNameProvider sessionProvider,
            OverviewMappingProvider localeProvider,
            SwitchingFactory cartProvider,
            CheckoutFactory checkoutProvider,
            ShopDetailsFactory brandProvider,
            SwitchFactory userProvider,
            StoreInfoProvider stockProvider,
            StoresUseCaseProvider deliveryProvider,
            StoreHoursProvider routerProvider,
            ServiceFactory priceProvider,
            QuincyRepositoryFactory resourceProvider,
            QuincyProvider serviceProvider,
            EnergyProvider productProvider,
            CheckInStoreProvider imageProvider,
            ApolloClientProvider trackingProvider,
            SearchWishlistEventsProvider reviewProvider,
            DeviceInfoProvider accountProvider,
            PromotionEventsProvider storeProvider,
            NearestStoreProvider configProvider,
            StoreEventsProvider supportProvider,
            ItemFilterProvider dialogProvider) {
        // The double cast goes through the raw Provider type, so the generic type is not checked
        // here; a provider of the wrong type shows up as ClassCastException at the matching cast
        // in get(). promoProvider, reviewProvider and supportProvider are stored the same way.
        this.zzProvider = (Provider<Tracker>) (Provider) zzProvider;
        this.navigationProvider = navigationProvider;
        this.featureProvider = featureProvider;
        this.settingsProvider = settingsProvider;
        this.promoProvider = (Provider<SystemPermissionsManager>) (Provider) promoProvider;
        this.locationProvider = locationProvider;
        this.sessionProvider = sessionProvider;
        this.localeProvider = localeProvider;
        // SwitchingFactory is assigned without a cast, so it is itself a Provider of
        // GetUserInGeofenceStoreIdUseCase; the same holds for SwitchFactory, ServiceFactory and
        // QuincyRepositoryFactory below.
        this.cartProvider = cartProvider;
        this.checkoutProvider = checkoutProvider;
        this.brandProvider = brandProvider;
        this.userProvider = userProvider;
        this.stockProvider = stockProvider;
        this.deliveryProvider = deliveryProvider;
        this.routerProvider = routerProvider;
        this.priceProvider = priceProvider;
        this.resourceProvider = resourceProvider;
        this.serviceProvider = serviceProvider;
        this.productProvider = productProvider;
        this.imageProvider = imageProvider;
        this.trackingProvider = trackingProvider;
        this.reviewProvider = (Provider<SearchWishlistEvents>) (Provider) reviewProvider;
        this.accountProvider = accountProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.supportProvider = (Provider<StoreEvents>) (Provider) supportProvider;
        this.dialogProvider = dialogProvider;
    }

    @Override
    public final Object get() {
        // Providers are resolved one at a time in this fixed order; if one throws, later ones are
        // not resolved and no view model is built.
        Object instance = zzProvider.get();
        Tracker trackerInstance = (Tracker) instance;
        Object instance2 = navigationProvider.get();
        // Each cast checks the instance type at runtime; a navigationProvider that returned
        // something other than a Logger would throw ClassCastException here rather than inside the
        // view model.
        Logger logInstance = (Logger) instance2;
        Object instance3 = featureProvider.get();
        StringResolver stringInstance = (StringResolver) instance3;
        Object instance4 = settingsProvider.get();
        FeatureFlagProvider ffInstance = (FeatureFlagProvider) instance4;
        Object instance5 = promoProvider.get();
        SystemPermissionsManager promoInstance = (SystemPermissionsManager) instance5;
        Object instance6 = locationProvider.get();
        GetWishListProductsUseCase getWishListProductsUseCase = (GetWishListProductsUseCase) instance6;
        Object instance7 = sessionProvider.get();
        GetStoreName getStoreNameInstance = (GetStoreName) instance7;
        Object instance8 = localeProvider.get();
        CustomerName customerNameInstance = (CustomerName) instance8;
        Object instance9 = cartProvider.get();
        GetUserInGeofenceStoreIdUseCase cartInstance = (GetUserInGeofenceStoreIdUseCase) instance9;
        Object instance10 = checkoutProvider.get();
        CheckoutService checkoutInstance = (CheckoutService) instance10;
        Object instance11 = brandProvider.get();
        GetPromotionalBannersUseCase promoBannerInstance = (GetPromotionalBannersUseCase) instance11;
        Object instance12 = userProvider.get();
        GetAccountInformationUseCase getAccountInformationUseCase = (GetAccountInformationUseCase) instance12;
        Object instance13 = stockProvider.get();
        GetStoreInfoUseCase getStoreInfoUseCase = (GetStoreInfoUseCase) instance13;
        Object instance14 = deliveryProvider.get();
        GetStoresUseCase getStoresUseCase = (GetStoresUseCase) instance14;
        Object instance15 = routerProvider.get();
        StoreDetailsMapper storeDetailsMapper = (StoreDetailsMapper) instance15;
        Object instance16 = priceProvider.get();
        CheckInDetailsProvider checkInDetailsProvider = (CheckInDetailsProvider) instance16;
        Object instance17 = resourceProvider.get();
        SolroVexStore solroVexStore = (SolroVexStore) instance17;
        Object instance18 = serviceProvider.get();
        QuincyService quincyServiceInstance = (QuincyService) instance18;
        Object instance19 = productProvider.get();
        EnergyService energyServiceInstance = (EnergyService) instance19;
        Object instance20 = imageProvider.get();
        // The DirectPurchaseInstructionsEnabled instance comes from imageProvider.
        DirectPurchaseInstructionsEnabled isCustomerInDirectPurchaseUseCase = (DirectPurchaseInstructionsEnabled) instance20;
        Object instance21 = trackingProvider.get();
        DirectPurchaseStateUpdater directPurchaseStateUpdater = (DirectPurchaseStateUpdater) instance21;
        Object instance22 = reviewProvider.get();
        SearchWishlistEvents searchWishlistEventsInstance = (SearchWishlistEvents) instance22;
        Object instance23 = accountProvider.get();
        DeviceInfo deviceInfoInstance = (DeviceInfo) instance23;
        Object instance24 = storeProvider.get();
        PromotionEvents storePromotionEventsInstance = (PromotionEvents) instance24;
        Object instance25 = configProvider.get();
        GetNearestStoreUseCase getNearestStoreUseCaseInstance = (GetNearestStoreUseCase) instance25;
        Object instance26 = supportProvider.get();
        StoreEvents storeEventsInstance = (StoreEvents) instance26;
        Object instance27 = dialogProvider.get();
        ItemFilter itemFilterInstance = (ItemFilter) instance27;

        // Arguments are positional and must match the InStoreViewModel constructor. They follow
        // this factory's constructor parameter order, not the field declaration order, and the
        // compiler catches only swaps between different types.
        return new InStoreViewModel(trackerInstance, logInstance, stringInstance, ffInstance, promoInstance,
            getWishListProductsUseCase, getStoreNameInstance, customerNameInstance, cartInstance, checkoutInstance,
            promoBannerInstance, getAccountInformationUseCase, getStoreInfoUseCase, getStoresUseCase, storeDetailsMapper,
            checkInDetailsProvider, solroVexStore, quincyServiceInstance, energyServiceInstance, isCustomerInDirectPurchaseUseCase,
            directPurchaseStateUpdater, searchWishlistEventsInstance, deviceInfoInstance, storePromotionEventsInstance,
            getNearestStoreUseCaseInstance, storeEventsInstance, itemFilterInstance);
    }
}
