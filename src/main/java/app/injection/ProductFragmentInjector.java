/*
 * Wires a ProductFragment in two stages. The constructor reads shared factories and providers from
 * the application and activity components and composes them into a graph. Its main branch ends in
 * ProductPageFactory behind the product view model factory. The constructor keeps what inject
 * needs in fields: InstanceFactory wrappers for seven view model factories and five plain
 * factories for the lazily built ones. inject then copies the wrappers' contents into the fragment
 * and wraps the plain factories afresh on each call. It also assembles a child injector for three
 * child fragment types and reads the remaining services from component providers.
 */
package app.injection;

import provider.SingleInstanceProvider;

import provider.InstanceFactory;

import com.google.android.gms.internal.ads.s52;
import com.google.android.gms.internal.ads.vr2;

import accessories.AccessoriesRepositoryFactory;
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel;
import accessories.AccessoriesViewModelFactory;
import accessoriesinjection.AccessoriesInjectorFactory;
import account.AccountFactory;
import account.AccountRepositoryFactory;
import account.AccountStateFactory;
import accountapi.AccountApiFactory;
import analytics.AnalyticsFactory;
import appinfo.AppInfoFactory;
import availability.AvailabilityFactory;
import badges.BadgeFactory;
import banner.BannerViewModel;
import banner.BannerViewModelFactory;
import banner.BannerViewModelProvider;
import basket.BasketFactory;
import brand.BrandFactory;
import cache.CacheFactory;
import carousel.CarouselViewModel;
import carousel.CarouselViewModelFactory;
import carousel.CarouselViewModelProvider;
import checkoutclient.CheckoutClient;
import clock.ClockFactory;
import compare.CompareViewModel;
import compare.CompareViewModelFactory;
import compare.CompareViewModelProvider;
import comparestate.CompareButtonFactory;
import comparestate.CompareStateFactory;
import comparison.ComparisonGalleryFactory;
import comparison.ComparisonProductFactory;
import app.comparison3.ComparisonStore;
import config.ConfigFactory;
import consent.ConsentFactory;
import content.ContentInteractorFactory;
import content.ContentLoaderFactory;
import content.ContentMapperFactory;
import content.ContentReaderFactory;
import content.ContentRepositoryFactory;
import contentapi.ContentApiFactory;
import contentcache.ContentCacheFactory;
import dagger.android.AndroidInjector;
import delivery.DeliveryFactory;
import details.DetailsFactory;
import dispatch.DispatcherProvider;
import display.DisplayFactory;
import display.DisplayMetricsFactory;
import display.DisplaySettingsFactory;
import energy.EnergyLabelFactory;
import eu.telmetix.shop.presentation.MainActivity;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.product.ProductViewModel;
import eu.telmetix.shop.presentation.product.ProductViewModelFactory;
import eu.telmetix.shop.presentation.product.accessories.AccessoriesFragment;
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButtonFragment;
import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryFragment;
import eventtracking.EventTrackerFactory;
import experiments.ExperimentFactory;
import extraservices.ExtraServicesViewModel;
import extraservices.ExtraServicesViewModelFactory;
import extraservices.ExtraServicesViewModelProvider;
import extras.ExtrasMapperFactory;
import extrasdata.ExtrasRepositoryFactory;
import extrasselection.ExtrasSelectionFactory;
import extrasstate.ExtrasStateFactory;
import formatting.FormatterFactory;
import fragmentinjection.ChildFragmentInjector;
import imagegalleryinjection.ImageGalleryInjectorFactory;
import images.ImageListFactory;
import app.deviceupgrade.usecase.ImageLoader;
import imaging.ImageLoaderProvider;
import insurance.InsuranceRepositoryFactory;
import insuranceapi.InsuranceApi;
import insurancedata.InsuranceDataFactory;
import insurancestore.InsuranceStoreFactory;
import insuranceui.InsuranceViewModel;
import insuranceui.InsuranceViewModelFactory;
import insuranceui.InsuranceViewModelProvider;
import insuranceusecase.InsuranceInteractorFactory;
import loyalty.LoyaltyFactory;
import eu.telmetix.shop.presentation.product.accessories.Navigator;
import navigationtarget.NavigationTargetFactory;
import orders.OrderFactory;
import orders.OrderStateFactory;
import persistence.PersistenceFactory;
import persistence.PersistenceReaderFactory;
import priceformat.PriceFormatterFactory;
import pricehistory.PriceHistoryFactory;
import pricemodel.PriceModelFactory;
import pricing.PricingRepositoryFactory;
import pricingapi.PricingApiFactory;
import pricingsource.PricingSourceFactory;
import productcontent.ProductContentFactory;
import productextras.ExtrasViewModel;
import productlinks.LinkBuilderFactory;
import productlinks.LinkHandlerFactory;
import productmedia.MediaFactory;
import productmedia.VideoFactory;
import productmodule.ProductModule;
import productpage.ProductPageFactory;
import productpage.SectionFactory;
import productpage.SectionOrderFactory;
import productpage.SectionVisibilityFactory;
import promotionbanner.PromotionBannerFactory;
import promotions.PromotionFactory;
import promotions.PromotionLabelFactory;
import promotions.PromotionMapperFactory;
import questions.QuestionsFactory;
import recentlyviewed.RecentlyViewedFactory;
import remoteconfig.RemoteConfig;
import resources.ResourcesFactory;
import reviewlist.ReviewListFactory;
import reviews.ReviewSourceFactory;
import reviewsui.ProductTrackingFactory;
import reviewsui.ReviewsModelFactory;
import reviewsummary.ReviewSummaryFactory;
import routing.RouterFactory;
import serviceoptions.ServiceOptionsFactory;
import services.ServicesFactory;
import app.factory.session.SessionFactory;
import session.SessionStateFactory;
import share.ShareHandler;
import share.ShareLauncher;
import sharing.ShareFactory;
import sharing.ShareTextFactory;
import specifications.SpecificationsFactory;
import stock.StockFactory;
import stock.StockInteractorFactory;
import stock.StockMapperFactory;
import stockinfo.StockInfoFactory;
import stockinfo.StockModelFactory;
import storage.StorageFactory;
import tracking.TrackingFactory;
import user.UserFactory;
import usps.UspFactory;
import usps.UspListFactory;
import viewsupport.LazyViewModelFactory;
import warranty.WarrantyFactory;
import wishlistbuttoninjection.WishListButtonInjectorFactory;
import wishliststate.WishListStateFactory;

/**
 * An instance serves the fragment passed to its constructor; that stored fragment, not the
 * argument of inject, is the one handed to the child fragment injector.
 */
public final class ProductFragmentInjector
    implements AndroidInjector
{
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    public final ProductFragment fragment;
    /**
     * Shared by productContentFactory and galleryFactory, so product content and the comparison
     * gallery receive the same ComparisonProductFactory instance; inject does not read it.
     */
    public final ComparisonProductFactory productFactory;
    /**
     * Built from productModule and the app's analyticsFactory; the same instance is passed to both
     * ProductPageFactory and InsuranceViewModelProvider, so it is assigned before either of them
     * is constructed.
     */
    public final EventTrackerFactory eventTracker;
    /**
     * Wrapper around ProductViewModelFactory; inject casts its instance to
     * ProductViewModel.Factory.
     */
    public final InstanceFactory presenterProvider;
    /**
     * These five factories, together with galleryFactory, are never handed to the fragment
     * directly; inject wraps each with SingleInstanceProvider.wrap and a LazyViewModelFactory on
     * every call.
     */
    public final PriceModelFactory priceModelFactory;
    public final StockModelFactory stockModelFactory;
    public final ReviewsModelFactory reviewsFactory;
    public final DetailsFactory detailsFactory;
    public final ComparisonGalleryFactory galleryFactory;
    /**
     * Wrappers around the remaining view model factories. inject reads each one's instance and
     * casts it to the matching ViewModel.Factory type, so a wrong type surfaces as a
     * ClassCastException during injection rather than here.
     */
    public final InstanceFactory accessoryProvider;
    public final InstanceFactory compareProvider;
    public final InstanceFactory bannerProvider;
    public final InstanceFactory carouselProvider;
    public final InstanceFactory insuranceProvider;
    public final InstanceFactory extraProvider;

    /**
     * Every factory below is constructed after each local it takes. Moving a line above the
     * declaration of one of its inputs will not compile, so reordering is limited by these data
     * dependencies.
     */
    public ProductFragmentInjector(AppComponent appComponent, ActivityComponent activityComponent, s52 unusedModule, ProductModule productModule, ProductFragment fragment)
    {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        // This one contentApiFactory feeds the content loader, reader, repository and cache
        // factories, and also contentStockMapperFactory and contentMapperFactory further down.
        final ContentApiFactory contentApiFactory = appComponent.contentApiFactory;
        // The same dispatcher provider is passed to six factories: content loader, content reader,
        // pricing repository, content repository, price history and insurance interactor.
        final javax.inject.Provider<DispatcherProvider> dispatcherProvider = appComponent.dispatcherProvider;
        final ContentLoaderFactory contentLoaderFactory = new ContentLoaderFactory(contentApiFactory, dispatcherProvider);
        final ContentReaderFactory contentReaderFactory = new ContentReaderFactory(contentApiFactory, dispatcherProvider);
        // pricingApiFactory is shared by the pricing repository, the pricing source and, later,
        // PriceHistoryFactory.
        final PricingApiFactory pricingApiFactory = appComponent.pricingApiFactory;
        final PricingRepositoryFactory pricingRepositoryFactory = new PricingRepositoryFactory(pricingApiFactory, dispatcherProvider);
        final PricingSourceFactory pricingSourceFactory = new PricingSourceFactory(pricingApiFactory, 1);
        final ConfigFactory configFactory = appComponent.configFactory;
        final AvailabilityFactory availabilityFactory = new AvailabilityFactory(configFactory, 1);
        // Taken from the activity component, unlike configFactory, sessionFactory and
        // trackingFactory, which come from the application component; most presentation factories
        // below take it.
        final ResourcesFactory resourcesFactory = activityComponent.resourcesFactory;
        final PriceFormatterFactory priceFormatterFactory = new PriceFormatterFactory(availabilityFactory, resourcesFactory);
        final SessionFactory sessionFactory = appComponent.sessionFactory;
        final UserFactory userFactory = new UserFactory(sessionFactory, 1);
        final TrackingFactory trackingFactory = appComponent.trackingFactory;
        final BasketFactory basketFactory = new BasketFactory(trackingFactory, resourcesFactory);
        // The comparison store provider goes to three places: ComparisonProductFactory,
        // ProductPageFactory and ComparisonGalleryFactory.
        final javax.inject.Provider<ComparisonStore> comparisonStoreProvider = appComponent.comparisonStoreProvider;
        productFactory = new ComparisonProductFactory(comparisonStoreProvider, resourcesFactory);
        final FormatterFactory formatterFactory = new FormatterFactory(resourcesFactory, 2);
        // Passed as a provider rather than a resolved Navigator. The link builder, review source,
        // services, questions, section, stock interactor, content interactor and product page
        // factories all take it.
        final javax.inject.Provider<Navigator> navigatorProvider = appComponent.navigatorProvider;
        final LinkFactory linkFactory = appComponent.linkFactory;
        final LinkBuilderFactory linkBuilderFactory = new LinkBuilderFactory(linkFactory, navigatorProvider);
        final DeliveryFactory deliveryFactory = new DeliveryFactory(trackingFactory, 0);
        final StockFactory stockFactory = new StockFactory(trackingFactory, configFactory);
        final ClockFactory clockFactory = new ClockFactory();
        final LocaleFactory localeFactory = appComponent.localeFactory;
        // ProductContentFactory combines eleven inputs: price formatting, user, basket, comparison
        // product, text formatting, locale, tracking, link building, delivery, stock and clock. It
        // reaches the page only through SectionFactory.
        final ProductContentFactory productContentFactory = new ProductContentFactory(priceFormatterFactory, userFactory, basketFactory, productFactory, formatterFactory, localeFactory, trackingFactory, linkBuilderFactory, deliveryFactory, stockFactory, clockFactory);
        final ReviewSourceFactory reviewSourceFactory = new ReviewSourceFactory(navigatorProvider, 0);
        // reviewSourceFactory is shared by the review summary and the review list.
        // imageListFactory is built on the review list factory rather than on the source itself.
        final ReviewSummaryFactory reviewSummaryFactory = new ReviewSummaryFactory(reviewSourceFactory, 0);
        final ReviewListFactory reviewListFactory = new ReviewListFactory(reviewSourceFactory, availabilityFactory, 0);
        final ImageListFactory imageListFactory = new ImageListFactory(reviewListFactory, 1);
        final SpecificationsFactory specificationsFactory = new SpecificationsFactory(trackingFactory, 0);
        final SessionStateFactory sessionStateFactory = appComponent.sessionStateFactory;
        final WarrantyFactory warrantyFactory = new WarrantyFactory(userFactory, sessionStateFactory);
        final ServicesFactory servicesFactory = new ServicesFactory(sessionFactory, navigatorProvider);
        final ServiceOptionsFactory serviceOptionsFactory = new ServiceOptionsFactory(warrantyFactory, servicesFactory, 1);
        final EnergyLabelFactory energyLabelFactory = new EnergyLabelFactory(availabilityFactory, 1);
        final StockInfoFactory stockInfoFactory = new StockInfoFactory(userFactory, availabilityFactory);
        final QuestionsFactory questionsFactory = new QuestionsFactory(navigatorProvider);
        final PromotionFactory promotionFactory = new PromotionFactory(stockFactory, resourcesFactory);
        final PromotionBannerFactory promotionBannerFactory = new PromotionBannerFactory(promotionFactory, 2);
        final PromotionMapperFactory promotionMapperFactory = new PromotionMapperFactory(stockFactory, resourcesFactory, 0);
        final PromotionLabelFactory promotionLabelFactory = new PromotionLabelFactory(stockFactory, resourcesFactory);
        final StockMapperFactory stockMapperFactory = new StockMapperFactory(resourcesFactory, 0);
        final UspFactory uspFactory = new UspFactory(trackingFactory);
        final UspListFactory uspListFactory = new UspListFactory(trackingFactory);
        final BadgeFactory badgeFactory = new BadgeFactory(trackingFactory, 2);
        final SectionOrderFactory sectionOrderFactory = new SectionOrderFactory(resourcesFactory);
        // Takes appComponent.sessionStateFactory directly, the same reference as the local
        // sessionStateFactory. It also takes the stockMapperFactory built over resourcesFactory,
        // not the content stock mapper built later.
        final StockInteractorFactory stockInteractorFactory = new StockInteractorFactory(appComponent.sessionStateFactory, stockMapperFactory, uspFactory, uspListFactory, badgeFactory, resourcesFactory, sectionOrderFactory, navigatorProvider);
        final CompareStateFactory compareStateFactory = new CompareStateFactory(trackingFactory, configFactory);
        final CompareButtonFactory compareButtonFactory = new CompareButtonFactory(compareStateFactory);
        // Built on compareStateFactory, the same object behind compareButtonFactory, so the
        // compare button and wish-list state factories share one compare state factory.
        final WishListStateFactory wishListStateFactory = new WishListStateFactory(compareStateFactory, 1);
        final MediaFactory mediaFactory = new MediaFactory(resourcesFactory);
        final VideoFactory videoFactory = new VideoFactory(resourcesFactory);
        // A second TrackingFactory that wraps the app's trackingFactory with configFactory. Only
        // SectionFactory receives this wrapped one; every other factory here takes the app's
        // trackingFactory.
        final TrackingFactory configuredTrackingFactory = new TrackingFactory(trackingFactory, configFactory, 0);
        final BrandFactory brandFactory = new BrandFactory(trackingFactory, 1);
        final FeatureFlagsFactory featureFlagsFactory = appComponent.featureFlagsFactory;
        // SectionFactory collects twenty-two section-level factories and providers. In this
        // constructor it is passed only to ProductPageFactory.
        final SectionFactory sectionFactory = new SectionFactory(productContentFactory, reviewSummaryFactory, imageListFactory, specificationsFactory, serviceOptionsFactory, energyLabelFactory, stockInfoFactory, questionsFactory, resourcesFactory, featureFlagsFactory, promotionBannerFactory, promotionMapperFactory, promotionLabelFactory, navigatorProvider, stockInteractorFactory,
                compareButtonFactory, wishListStateFactory, configFactory, mediaFactory, videoFactory, configuredTrackingFactory, brandFactory);
        final ShareTextFactory shareTextFactory = new ShareTextFactory(resourcesFactory, 0);
        final ImageLoaderProvider imageLoaderProvider = appComponent.imageLoaderProvider;
        // This share factory feeds LinkHandlerFactory for the page. The ShareHandler that inject
        // sets on the fragment is built separately from activity objects.
        final ShareFactory shareFactory = new ShareFactory(imageLoaderProvider, shareTextFactory);
        final RouterFactory routerFactory = activityComponent.routerFactory;
        final LinkHandlerFactory linkHandlerFactory = new LinkHandlerFactory(routerFactory, imageLoaderProvider, shareFactory);
        final CacheFactory cacheFactory = appComponent.cacheFactory;
        final ContentRepositoryFactory contentRepositoryFactory = new ContentRepositoryFactory(contentApiFactory, cacheFactory, configFactory, dispatcherProvider);
        final ContentCacheFactory contentCacheFactory = new ContentCacheFactory(contentApiFactory, 0);
        final AccountApiFactory accountApiFactory = activityComponent.accountApiFactory;
        final AccountRepositoryFactory accountRepositoryFactory = new AccountRepositoryFactory(accountApiFactory, 0);
        // A second StockMapperFactory, this one over contentApiFactory and used only by
        // ContentInteractorFactory. The earlier one over resourcesFactory serves
        // StockInteractorFactory.
        final StockMapperFactory contentStockMapperFactory = new StockMapperFactory(contentApiFactory, 2);
        final ContentMapperFactory contentMapperFactory = new ContentMapperFactory(contentApiFactory, 0);
        final AccountStateFactory accountStateFactory = new AccountStateFactory(accountApiFactory);
        final DisplayFactory displayFactory = activityComponent.displayFactory;
        final RecentlyViewedFactory recentlyViewedFactory = activityComponent.recentlyViewedFactory;
        final ContentInteractorFactory contentInteractorFactory = new ContentInteractorFactory(displayFactory, contentRepositoryFactory, contentCacheFactory, accountRepositoryFactory, localeFactory, contentStockMapperFactory, recentlyViewedFactory, contentMapperFactory, imageLoaderProvider, navigatorProvider, accountStateFactory);
        final AccountFactory accountFactory = new AccountFactory(accountApiFactory);
        final PriceHistoryFactory priceHistoryFactory = new PriceHistoryFactory(pricingApiFactory, dispatcherProvider, 1);
        final OrderFactory orderFactory = activityComponent.orderFactory;
        final SectionVisibilityFactory sectionVisibilityFactory = new SectionVisibilityFactory(orderFactory);
        final StorageFactory storageFactory = appComponent.storageFactory;
        final ExperimentFactory experimentFactory = new ExperimentFactory(storageFactory, 1);
        final AnalyticsFactory analyticsFactory = appComponent.analyticsFactory;
        eventTracker = new EventTrackerFactory(productModule, analyticsFactory, 1);
        final DisplaySettingsFactory displaySettingsFactory = activityComponent.displaySettingsFactory;
        final ConsentFactory consentFactory = appComponent.consentFactory;
        final LoyaltyFactory loyaltyFactory = activityComponent.loyaltyFactory;
        final OrderStateFactory orderStateFactory = activityComponent.orderStateFactory;
        final javax.inject.Provider<CheckoutClient> checkoutClientProvider = appComponent.checkoutClientProvider;
        // ProductPageFactory takes thirty-two inputs in a fixed positional order, among them
        // sectionFactory, both content factories, pricing, stock, account, checkout and
        // eventTracker. It is the sole input of ProductViewModelFactory below.
        final ProductPageFactory productPageFactory = new ProductPageFactory(routerFactory, imageLoaderProvider, contentLoaderFactory, comparisonStoreProvider, contentReaderFactory, pricingRepositoryFactory, pricingSourceFactory, sectionFactory, displaySettingsFactory, resourcesFactory, consentFactory, linkHandlerFactory, configFactory, stockInteractorFactory, cacheFactory, contentInteractorFactory, contentRepositoryFactory,
                displayFactory, navigatorProvider, accountRepositoryFactory, accountFactory, uspFactory, uspListFactory, deliveryFactory, stockFactory, priceHistoryFactory, loyaltyFactory, orderStateFactory, sectionVisibilityFactory, checkoutClientProvider, experimentFactory, eventTracker);
        // Wrapping the factory in InstanceFactory.a gives one cached view model factory per injector.
        // inject reads it through the field .a, so it must be assigned before inject runs.
        presenterProvider = InstanceFactory.of(new ProductViewModelFactory(productPageFactory));
        // These four factories and galleryFactory stay unwrapped here; inject wraps them lazily.
        // Price, stock and details, like galleryFactory, take the activity's routerFactory.
        priceModelFactory = new PriceModelFactory(routerFactory);
        stockModelFactory = new StockModelFactory(routerFactory);
        reviewsFactory = new ReviewsModelFactory(imageLoaderProvider, 1);
        detailsFactory = new DetailsFactory(routerFactory, imageLoaderProvider);
        galleryFactory = new ComparisonGalleryFactory(comparisonStoreProvider, routerFactory, productFactory);
        final AccessoriesRepositoryFactory accessoriesRepositoryFactory = activityComponent.accessoriesRepositoryFactory;
        // Built only from the activity's accessoriesRepositoryFactory and passed straight into
        // AccessoriesViewModelFactory.
        final vr2 accessoriesDependencies = new vr2(accessoriesRepositoryFactory);
        accessoryProvider = InstanceFactory.of(new AccessoriesViewModelFactory(accessoriesDependencies));
        final DisplayMetricsFactory displayMetricsFactory = appComponent.displayMetricsFactory;
        // The compare view model uses the activity component's eventTrackerFactory, not the
        // eventTracker field built from productModule.
        final EventTrackerFactory compareEventTrackerFactory = activityComponent.eventTrackerFactory;
        final CompareViewModelProvider compareViewModelProvider = new CompareViewModelProvider(displayMetricsFactory, compareEventTrackerFactory);
        compareProvider = InstanceFactory.of(new CompareViewModelFactory(compareViewModelProvider));
        // All six inputs come from the activity component, including extrasViewModelFactory, the
        // same field inject later reads to fill the fragment's extras factory.
        final BannerViewModelProvider bannerViewModelProvider = new BannerViewModelProvider(activityComponent.bannerRepositoryFactory, activityComponent.bannerContentFactory, activityComponent.bannerTrackingFactory, activityComponent.bannerLayoutFactory, activityComponent.extrasViewModelFactory, activityComponent.bannerActionFactory);
        bannerProvider = InstanceFactory.of(new BannerViewModelFactory(bannerViewModelProvider));
        final RemoteConfig remoteConfig = activityComponent.remoteConfig;
        final CarouselViewModelProvider carouselViewModelProvider = new CarouselViewModelProvider(remoteConfig);
        carouselProvider = InstanceFactory.of(new CarouselViewModelFactory(carouselViewModelProvider));
        final NavigationTargetFactory navigationTargetFactory = new NavigationTargetFactory(routerFactory, 1);
        // This factory and eventTracker are the two inputs of InsuranceViewModelProvider that are
        // built from productModule.
        final ProductTrackingFactory productTrackingFactory = new ProductTrackingFactory(productModule, navigationTargetFactory);
        final javax.inject.Provider<InsuranceApi> insuranceApiProvider = appComponent.insuranceApiProvider;
        final InsuranceDataFactory insuranceDataFactory = new InsuranceDataFactory(insuranceApiProvider, 0);
        final InsuranceStoreFactory insuranceStoreFactory = appComponent.insuranceStoreFactory;
        final usersettings.UserSettingsFactory userSettingsFactory = appComponent.userSettingsFactory;
        // Insurance data goes from the API provider into InsuranceDataFactory, then into this
        // repository factory with the app's insurance store and user settings. From there it goes
        // into InsuranceInteractorFactory, which InsuranceViewModelProvider combines with
        // persistence and the two tracking inputs.
        final InsuranceRepositoryFactory insuranceRepositoryFactory = new InsuranceRepositoryFactory(insuranceDataFactory, insuranceStoreFactory, userSettingsFactory);
        final InsuranceInteractorFactory insuranceInteractorFactory = new InsuranceInteractorFactory(dispatcherProvider, insuranceRepositoryFactory);
        final PersistenceReaderFactory persistenceReaderFactory = new PersistenceReaderFactory(storageFactory);
        final AppInfoFactory appInfoFactory = appComponent.appInfoFactory;
        // storageFactory reaches PersistenceFactory both directly and through
        // PersistenceReaderFactory; ExperimentFactory above also takes it.
        final PersistenceFactory persistenceFactory = new PersistenceFactory(storageFactory, persistenceReaderFactory, appInfoFactory);
        final InsuranceViewModelProvider insuranceViewModelProvider = new InsuranceViewModelProvider(productTrackingFactory, eventTracker, insuranceInteractorFactory, persistenceFactory);
        insuranceProvider = InstanceFactory.of(new InsuranceViewModelFactory(insuranceViewModelProvider));
        // extrasMapperFactory is shared by the selection and repository factories, while
        // extrasStateFactory reaches the repository only through the selection factory.
        final ExtrasMapperFactory extrasMapperFactory = new ExtrasMapperFactory(trackingFactory, configFactory, 1);
        final ExtrasStateFactory extrasStateFactory = new ExtrasStateFactory(trackingFactory, configFactory);
        final ExtrasSelectionFactory extrasSelectionFactory = new ExtrasSelectionFactory(extrasStateFactory, extrasMapperFactory, 1);
        final ExtrasRepositoryFactory extrasRepositoryFactory = new ExtrasRepositoryFactory(extrasMapperFactory, extrasSelectionFactory, trackingFactory, configFactory);
        // Mixes the activity component's payment, cart repository, cart state and cart tracking
        // factories with the application component's checkout client, cart client and consent
        // factories.
        final ExtraServicesViewModelProvider extraServicesViewModelProvider = new ExtraServicesViewModelProvider(extrasRepositoryFactory, activityComponent.paymentFactory, activityComponent.cartRepositoryFactory, activityComponent.cartStateFactory, checkoutClientProvider, appComponent.cartClientFactory, consentFactory, activityComponent.cartTrackingFactory);
        extraProvider = InstanceFactory.of(new ExtraServicesViewModelFactory(extraServicesViewModelProvider));
    }

    /**
     * Each call sets all the fragment fields below on the given instance. Component providers such
     * as notifierProvider, navigatorProvider and errorHandlerProvider are queried again on every
     * call.
     */
    @Override // dagger.android.AndroidInjector
    public final void inject(Object instance)
    {
        ProductFragment productFragment = (ProductFragment) instance;
        productFragment.androidInjector = activityComponent.androidInjector();
        // Cast at read time; nothing checks the type earlier, so a mismatch fails here with
        // ClassCastException.
        productFragment.viewModelFactory = (ProductViewModel.Factory) presenterProvider.instance;
        productFragment.notifier = activityComponent.notifierProvider.get();
        // SingleInstanceProvider.wrap is called anew on every inject, so each injection gets fresh
        // wrappers around the same stored factory. The same pattern repeats for stock, reviews,
        // details and gallery.
        ns.a_2 priceModelLazy = SingleInstanceProvider.wrap(priceModelFactory);
        productFragment.priceViewModelFactory = new LazyViewModelFactory<>(priceModelLazy);
        ns.a_2 stockModelLazy = SingleInstanceProvider.wrap(stockModelFactory);
        productFragment.stockViewModelFactory = new LazyViewModelFactory<>(stockModelLazy);
        ns.a_2 reviewsLazy = SingleInstanceProvider.wrap(reviewsFactory);
        productFragment.reviewsViewModelFactory = new LazyViewModelFactory<>(reviewsLazy);
        ns.a_2 detailsLazy = SingleInstanceProvider.wrap(detailsFactory);
        productFragment.detailsViewModelFactory = new LazyViewModelFactory<>(detailsLazy);
        // Alternating child fragment classes and their injector factories
        Object[] childInjectorFactories = new Object[6];
        // Classes sit at indices 0, 2 and 4, each immediately followed by its injector factory at
        // 1, 3 and 5.
        childInjectorFactories[0] = WishListButtonFragment.class;
        RouterFactory routerFactory = activityComponent.routerFactory;
        // Takes four activity inputs plus the image loader provider, read through
        // activityComponent.appComponent rather than this injector's appComponent. The other two
        // child factories take only routerFactory.
        WishListButtonInjectorFactory wishListButtonInjectorFactory = new WishListButtonInjectorFactory(routerFactory, activityComponent.wishListTrackingFactory, activityComponent.wishListActionsFactory, activityComponent.loginPromptFactory, activityComponent.appComponent.imageLoaderProvider);
        ImageGalleryInjectorFactory imageGalleryInjectorFactory = new ImageGalleryInjectorFactory(routerFactory);
        AccessoriesInjectorFactory accessoriesInjectorFactory = new AccessoriesInjectorFactory(routerFactory);
        childInjectorFactories[1] = wishListButtonInjectorFactory;
        childInjectorFactories[2] = ImageGalleryFragment.class;
        childInjectorFactories[3] = imageGalleryInjectorFactory;
        childInjectorFactories[4] = AccessoriesFragment.class;
        childInjectorFactories[5] = accessoriesInjectorFactory;
        ej.n_2 injectorFactories = ej.n_2.d(3, childInjectorFactories, null);
        // Uses the fragment stored by the constructor, not productFragment, so child injection is
        // bound to the fragment this injector was built for.
        productFragment.childFragmentInjector = new ChildFragmentInjector(injectorFactories, fragment);
        ns.a_2 galleryLazy = SingleInstanceProvider.wrap(galleryFactory);
        productFragment.galleryViewModelFactory = new LazyViewModelFactory<>(galleryLazy);
        // The share handler is rebuilt from the activity and its shareConfig on each inject and is
        // independent of the ShareFactory used by the page's link handler.
        MainActivity activity = activityComponent.activity;
        ShareConfig shareConfig = activityComponent.shareConfig;
        ShareLauncher shareLauncher = new ShareLauncher(activity);
        productFragment.shareHandler = new ShareHandler(shareConfig, shareLauncher, activity);
        productFragment.navigator = appComponent.navigatorProvider.get();
        // The provider result is cast to ImageLoader here, so a provider returning another type
        // fails at injection.
        productFragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
        productFragment.router = activityComponent.router();
        productFragment.errorHandler = activityComponent.errorHandlerProvider.get();
        productFragment.displaySettings = activityComponent.displaySettings();
        productFragment.resourceProvider = activityComponent.resourceProvider();
        productFragment.accessoriesViewModelFactory = (AccessoriesViewModel.Factory) accessoryProvider.instance;
        productFragment.compareViewModelFactory = (CompareViewModel.Factory) compareProvider.instance;
        productFragment.bannerViewModelFactory = (BannerViewModel.Factory) bannerProvider.instance;
        productFragment.carouselViewModelFactory = (CarouselViewModel.Factory) carouselProvider.instance;
        productFragment.insuranceViewModelFactory = (InsuranceViewModel.Factory) insuranceProvider.instance;
        // The only view model factory here not built by this injector. It is read from the
        // activity component's extrasViewModelFactory, the same field that was passed to
        // BannerViewModelProvider.
        productFragment.extrasViewModelFactory = (ExtrasViewModel.Factory) activityComponent.extrasViewModelFactory.a;
        productFragment.extraServicesViewModelFactory = (ExtraServicesViewModel.Factory) extraProvider.instance;
    }
}
