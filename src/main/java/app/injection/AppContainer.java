/*
 * Assembles the app's dependency graph by hand and hands out objects from it. The constructor
 * takes the modules and platform objects, keeps some as fields and wires the rest into factories
 * and provider wrappers, each built after the inputs it takes. Two delegating providers,
 * lazyHolder and lazyBox, are handed out empty and filled partway through, so early factories can
 * reach the memoized logger and the screen client factory built later. The methods after the
 * constructor build objects on demand, mostly anew on each call, over the "TELMETIX" and
 * "TELMETIX-USER-PROPERTIES" preference files reached through the application context, and over
 * values pulled from the provider fields. Besides AppComponent, the container serves the main
 * activity's component, including the GraphQL HTTP client whose token lookups share one refresh
 * mutex. The consent preference monitor is the one object a method keeps, under the container's
 * lock.
 */
package app.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.api.ApiServiceProvider;
import app.functional.Lists;
import app.locale.factory.ContextLocaleFactory;

import com.google.android.gms.internal.ads.h13;
import com.google.android.gms.internal.ads.h72;
import com.google.android.gms.internal.ads.hn2;
import com.google.android.gms.internal.ads.ou3;
import com.google.android.gms.internal.ads.pd3;
import com.google.android.gms.internal.ads.r03;
import com.google.android.gms.internal.ads.xk2;
import com.google.android.gms.internal.ads.xz0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import eu.telmetix.shop.presentation.App;
import eu.telmetix.shop.presentation.SecureBuildConfig;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The public fields are the graph's shared members. Most other objects are created per call, so
 * two calls to the same method share state only through a field, a provider's value or a
 * preference file.
 */
public final class AppContainer implements AppComponent {
    public final AppContainer self = this;
    /**
     * The fields from analytics through notificationSettings keep constructor arguments as given,
     * because the methods below read several of them after construction: analytics for the
     * trackers and consent monitor, coreModule for buildSettings, sessionStore for view tracking,
     * app for context, cartRepository for the cart service, paymentRepository for rumTracker,
     * storage for newTabProvider and deviceInfo for apiService.
     */
    public final FirebaseAnalytics analytics;
    public final CoreModule coreModule;
    public final preferences.data.NotificationPreferenceMapper sessionStore;
    public final App app;
    public final tracking.TrackingEvents eventTracker;
    public final cart.CartModule cartRepository;
    public final payment.PaymentModule paymentRepository;
    public final xk2 httpClientFactory;
    /**
     * Java keeps field and method names apart, so this ou3 field and the deviceInfo() method below
     * coexist. A bare deviceInfo without parentheses, as in apiService(), reads this field, while
     * graphqlHttpClient calls the method to get the user agent.
     */
    public final ou3 deviceInfo;
    public final appstorage.StorageModule storage;
    public final notifications.NotificationModule notificationSettings;
    public final RequestHelper requestHelper;
    public final ContainerInterceptor interceptor;
    public final CookieStore cookieStore;
    public final SessionManager sessionManager;
    public final SharedPrefsProvider sharedPrefsProvider;
    public final network.NetworkFactory networkModule;
    /**
     * Built from coreModule alone. Under the name clock it goes to the secure build config
     * factory, the remote feature and order sources, the RUM and SDK logger factories, the tag
     * repository and the deeplink view model.
     */
    public final AnalyticsConfigProvider clock;
    public final BuildConfigProvider apiClient;
    public final events.EventBus eventBus;
    public final settings.SettingsCacheFactory cacheManager;
    /**
     * Created without a delegate and handed to many factories before the constructor sets its
     * delegate to the memoized logger. Every (logging.Logger) lazyHolder.get() cast in the methods
     * below relies on that delegate, which is in place once the constructor has returned.
     */
    public final delegation.DelegatingProvider lazyHolder;
    public final dispatch.DispatcherFactory dispatcherProvider;
    public final di.ValueProvider<search.SearchSource> searchProvider;
    /**
     * Backs featureFlagService() and, through it, featureFlagProvider(), appDataRepository() and
     * the forced-update check. The lambda producing its value joins the remote feature source with
     * the main preferences. orderProvider, pushProvider, compositeProvider and featureProvider
     * take the provider itself.
     */
    public final di.ValueProvider<app.featureflagservice.FeatureFlagService> productProvider;
    public final di.ValueProvider<app.featureflag.DefaultFeatureFlagProvider> orderProvider;
    public final home.HomeRepositoryFactory homeRepository;
    public final location.LocationProviderFactory locationProvider;
    public final CartCacheProvider cartCache;
    public final formatting.FormatterFactory priceFormatter;
    public final home.ListRepositoryFactory wishlistRepository;
    public final routing.RouteResolverFactory routeResolver;
    public final home.ReviewRepositoryFactory reviewRepository;
    public final di.ValueProvider<aws.WafHeaderInterceptor> productDetailsProvider;
    public final di.ValueProvider<cartapi.CartApi> cartApi;
    public final checkout.CheckoutProviderFactory checkoutProvider;
    public final home.ListRepositoryFactory favoritesRepository;
    public final stock.StockRepositoryFactory stockRepository;
    public final screens.DeliveryProviderFactory deliveryProvider;
    public final pricing.PricingProviderFactory pricingProvider;
    public final auth.AuthProviderFactory authProvider;
    /**
     * Created empty like lazyHolder and later filled with the screen client factory. Cart
     * services, the SDK client, the web socket manager, the fetch coordinator and the tag source
     * hold it, and preferencesRepository() and newTabProvider() wrap it with di.Providers.lazy.
     */
    public final delegation.DelegatingProvider lazyBox;
    public final app.factories4.SwitchingFactory switchingSource;
    public final cart.CartRepositoryFactory authRepository;
    public final cart.CartSessionFactory serviceFactory;
    public final di.ValueProvider<app.customer.session.UserLoggedInNotifier> userLoggedInNotifier;
    public final app.prefs2.PreferencesProvider preferencesProvider;
    public final app.factories4.SwitchingFactory switchingProvider;
    public final features.FeatureServiceFactory serviceProvider;
    public final features.FeatureMultiFactory multiProvider;
    public final consent.ConsentProviderFactory consentProvider;
    public final userproperties.UserPropertyRecorderFactory userPropertyRecorder;
    public final delegation.DelegatingProvider loggerProvider;
    public final di.ValueProvider<timing.TimerSource> timerSource;
    public final app.customer.session.ViewModelFactory viewModelFactory;
    public final payment.PaymentRepositoryFactory rumModuleProvider;
    public final screens.DetailFactoryProvider detailFactory;
    public final di.ValueProvider<appstate.AppState> appStateProvider;
    public final screens.ScreenFactoryProvider screenFactory;
    public final di.ValueProvider<app.common2.ObservableFlag> observableFlag;
    /**
     * Wraps a home.FlagInstanceFactory built over the flag factory. The screen, network,
     * secondary, client and network-service factories take it, and graphqlHttpClient casts its
     * get() result to NetworkErrorInterceptor.Factory.
     */
    public final provider.InstanceProvider instanceFactory;
    public final di.ValueProvider<websocket.WebSocketManager> webSocketManagerProvider;
    public final provider.InstanceProvider analyticsProvider;
    public final settings.SettingsRequestFactory requestFactory;
    public final trackingsettings.TrackingSettingsFactory trackingSettings;
    public final sessiontracking.SessionTrackerFactory sessionFactory;
    public final install.InstallTrackingFactory apiClientFactory;
    public final trackers.TrackerSetFactory stateHolderProvider;
    public final propertyhandlers.AnalyticsPairFactory pairProvider;
    public final productviews.LorraNoFactory wrappingProviderFactory;
    public final impressions.ImpressionTrackingFactory lorraNo;
    public final vector.VectorDelegatingFactory delegatingFactory;
    public final extensions.ExtensionServiceFactory extensionServiceFactory;
    public final di.ValueProvider<app.comparison3.ComparisonStore> comparisonStoreProvider;
    /**
     * Shares its WafHeaderInterceptor type with productDetailsProvider but comes from
     * WafTokenInterceptorFactory, which also takes orderProvider. networkClientProvider and
     * secondaryClientFactory receive this one, while only screenClientFactory gets
     * productDetailsProvider.
     */
    public final di.ValueProvider<aws.WafHeaderInterceptor> wafTokenInterceptorProvider;
    public final apiclient.NetworkClientFactory networkClientProvider;
    public final di.ValueProvider<responses.ResponseCache> responseProvider;
    /**
     * One of two ApolloClient providers. This one wraps networkClientProvider and apiClientSource
     * wraps secondaryClientFactory; both share clientFactory, apiClient, responseProvider and
     * orderProvider. Every factory in the constructor that takes an ApolloClient provider takes
     * this one, and newTabProvider() reads it too.
     */
    public final di.ValueProvider<com.apollographql.apollo3.ApolloClient> apiClientProvider;
    public final app.provider2.ContentProviderFactory contentProviderFactory;
    public final requests.RequestBuilderFactory requestBuilder;
    public final di.ValueProvider<errorhandling.ErrorHandler> errorHandler;
    public final contextbound.ContextBoundProviderFactory contextBoundProvider;
    public final di.ValueProvider<onboarding.OnboardingNavigator> onboardingNavigator;
    public final di.ValueProvider<tracking.TrackingParams> trackingParams;
    public final formats.FormatFactory formatFactory;
    public final selectors.SelectorProviderFactory selectorProvider;
    public final formatting.FormatterFactory apolloModule;
    public final app.media.SwitchingSettingsFactory switchingSettingsFactory;
    public final extensions.ExtensionViewModelFactory extensionViewModelFactory;
    public final di.ValueProvider<app.customer.session.LoggedInEventFlows> loggedInEventFlows;
    public final di.ValueProvider<locale.LocaleEventBus> localeEventBus;
    public final di.ValueProvider<app.session3.ConnectionHandler> connectionHandler;
    public final di.ValueProvider<push.PushHandler> pushProvider;
    /**
     * Typed as an OkHttpClient provider but built by RouterProvider from coreModule and the home,
     * wishlist, screen-repository and review factories. The navigation actions, apiServiceProvider
     * and apiService() read it.
     */
    public final di.ValueProvider<okhttp3.OkHttpClient> wnProvider;
    public final apiclient.FetchCoordinatorFactory fetchCoordinator;
    public final paging.PagingProviderFactory pagingProvider;
    public final placements.PlacementProviderFactory placementProviderFactory;
    public final counters.CounterProviderFactory counterProvider;
    public final counters.CounterFactory counterFactory;
    public final di.ValueProvider<networking.OperationExecutor> operationExecutor;
    public final repository.RepositoryFactory repositoryFactory;
    public final network.NetworkPreferencesFactory preferencesModule;
    public final paging.TabProviderFactory tabProvider;
    public final notifications.NotificationSettingsFactory serviceCreator;
    public final webview.WebViewProviderFactory webViewProvider;
    public final upgrade.DeviceUpgradeFactory deviceUpgradeProvider;
    public final ContextProvider contextProvider;
    public final di.ValueProvider<analyticsevents.AnalyticsEventSource> analyticsEventProvider;
    public final connectivitycheck.ConnectivityProviderFactory connectivityProvider;
    public final di.ValueProvider<cartstate.CartState> cartStateProvider;
    public final di.ValueProvider<com.apollographql.apollo3.ApolloClient> apiClientSource;
    public final app.locale.factory.ContextLocaleFactory contextLocaleFactory;
    public final formats.FormatFactory formatterProvider;
    public final apiclient.ClientProviderFactory clientProvider;
    public final app.media.SettingsFactory settingsFactory;
    public final di.ValueProvider<plugins.Plugin> pluginProvider;
    public final extensions.ExtensionClientFactory extensionClientFactory;
    public final extensions.ExtensionRepositoryFactory extensionRepositoryFactory;
    public final extensions.ExtensionPreferencesFactory preferencesFactory;
    public final indexing.IndexedProviderFactory indexedProvider;
    public final productsource.ProductSourceFactory productSource;
    public final network.NetworkFactory serviceModule;
    public final extensions.ExtensionServiceFactory extensionServiceProvider;
    public final extensions.ExtensionModuleFactory extensionModule;
    public final FragmentFieldsProvider typedFragmentFields;
    public final auth.AuthHandlerFactory handlerFactory;
    public final deeplinks.DeeplinkProviderFactory deeplinkProvider;
    public final deeplinks.DeeplinkHandlerFactory deeplinkHandler;
    public final apiclient.NetworkServiceFactory networkServiceProvider;
    public final DefaultsProvider deProvider;
    public final reminders.ReminderFactory reminderProvider;
    public final di.ValueProvider<sessiontrack.SessionTracker> sessionTrackerProvider;
    public final app.locale.factory.LocaleFactory localeFactory;
    public final mapping.MappingProviderFactory mappingProvider;
    public final configprovider.ConfigProviderFactory configProvider;
    public final energy.EnergySelectionFactory energySelectionProvider;
    public final resultspresenter.ResultsPresenterFactory resultsPresenterProvider;
    public final ApiServiceProvider apiServiceProvider;
    public final featureprovider.FeatureProviderFactory featureProvider;
    public final extensions.ExtensionPreferencesFactory storageFactory;
    public final accounts.AccountProviderFactory accountProvider;
    public final ImageAdapterProvider imageAdapter;
    public final wiringproviders.WiringFactory wiringFactory;
    public final ArPhotoArgsProvider arPhotoArgs;
    public final upgrade.ImageLoaderFactory imageLoader;
    public final services.AppServiceFactory appServiceProvider;
    public final versionproviders.VersionProviderFactory versionProvider;
    public final composite.CompositeProviderFactory compositeProvider;
    public final routing.RouteProviderFactory routeProvider;
    public final apiclient.WebSocketClientFactory webSocketProvider;
    public final pollingproviders.PollingProviderFactory pollingProvider;
    public final DeeplinkViewModelProvider deeplinkViewModel;
    public final history.HistoryProviderFactory historyProvider;

    /**
     * Apart from the two delegating providers, the graphqlHttpClient method references and the
     * objects given this, each member is built after every member it takes. Moving a statement
     * above its inputs therefore hands a factory a null field. The constructor body calls get() on
     * no provider.
     */
    public AppContainer(CoreModule analyticsConfig, scopes.ScopeModule scope, network.client.ClientFactory clientFactory,
            tokens.TokenModule tokenProvider, xk2 httpClientProvider, appcontext.AppContextModule appContext,
            extensions.ExtensionModule extensionConfig, xz0_2 storeProvider, appdata.AppDataModule appDataProvider,
            productsource.ProductModule productConfig, notifications.NotificationModule textProvider,
            appstorage.StorageModule storage, hn2 httpInterceptor, appmodules.HistoryModule sessionCache,
            ou3 deviceInfoSource, appstorage.DividerModule divider, tokens.TokenModule versionSource,
            appmodules.EnergyModule energyProvider, tracking.TrackingEvents trackingEvents,
            payment.PaymentModule datadogRepository, services.ServiceRegistry serviceRegistry,
            eventbuilder.EventBuilder eventBuilder, cart.CartModule cartRepositoryProvider,
            cart.CartIdentityModule identityProvider, r03 remoteConfig, sdk.SdkModule sdkConfig, h13 adsClient,
            pd3 requestProvider, selection.SelectionHelper selectionHelper, preferences.data.NotificationPreferenceMapper notificationMapper,
            sessions.SessionModule sessionSource, tags.TagModule tagProvider, vector.VectorModule vectorConverter,
            App application, FirebaseAnalytics firebaseAnalytics) {
        // These arguments are kept in fields because methods read them after construction; every
        // other argument reaches the graph only through the factories built here.
        analytics = firebaseAnalytics;
        coreModule = analyticsConfig;
        sessionStore = notificationMapper;
        app = application;
        eventTracker = trackingEvents;
        cartRepository = cartRepositoryProvider;
        paymentRepository = datadogRepository;
        httpClientFactory = httpClientProvider;
        deviceInfo = deviceInfoSource;
        this.storage = storage;
        notificationSettings = textProvider;
        // ContainerInterceptor and SessionManager receive the container before the rest of this
        // constructor runs, so any field assigned after them is still null if they read it while
        // being constructed.
        requestHelper = new RequestHelper();
        interceptor = new ContainerInterceptor(this);
        cookieStore = new CookieStore();
        sessionManager = new SessionManager(this);
        // Wraps the already-made application so SharedPrefsProvider can take it where a provider
        // is expected; the wrapper stays local.
        provider.InstanceProvider applicationInstance = provider.InstanceProvider.of(application);
        sharedPrefsProvider = new SharedPrefsProvider(analyticsConfig, applicationInstance);
        // networkModule feeds the location, routing, settings cache, secure config, preference,
        // format, selector, media, connectivity, energy, image loader and deeplink view model
        // factories below, so it has to exist before any of them.
        networkModule = new network.NetworkFactory(analyticsConfig, sharedPrefsProvider, 2);
        clock = new AnalyticsConfigProvider(analyticsConfig);
        app.mainscreen.SecureBuildConfigProvider clientConfigFactory = new app.mainscreen.SecureBuildConfigProvider(networkModule, clock);
        // apiClient holds the BuildConfigProvider made from coreModule and the secure build config
        // factory. Many source, auth, SDK and client factories below take it alongside
        // clientFactory or cacheManager.
        apiClient = new BuildConfigProvider(analyticsConfig, clientConfigFactory);
        // The same EventBus object goes to the settings cache, the home repository, the settings
        // request factory and the tracked-event factory.
        eventBus = new events.EventBus();
        cacheManager = new settings.SettingsCacheFactory(networkModule, eventBus);
        // lazyHolder starts without a delegate so that dispatcherProvider and later factories can
        // take it now. Its delegate, the memoized logger, needs the SDK logger, which needs
        // sdkClientFactory, which holds lazyBox, whose screen client factory reaches
        // productDetailsProvider, which holds lazyHolder. That loop is why the delegate is filled
        // in last.
        lazyHolder = new delegation.DelegatingProvider();
        dispatcherProvider = new dispatch.DispatcherFactory(lazyHolder, 3);
        searchProvider = di.Providers.memoize(new catalog.SearchSourceFactory());
        // remoteFeatures is used only by the productProvider lambda. It shares searchProvider with
        // pluginProvider, so both read the search source through the same provider.
        catalog.ProductSourceFactory remoteFeatures = new catalog.ProductSourceFactory(remoteConfig, clock, dispatcherProvider, searchProvider);
        // The flags with the debug tool's remote feature choices (MireNor) answering first.
        productProvider = di.Providers.memoize(() -> new featuremanager.RemoteFeatureManager(remoteFeatures.get(), sharedPreferences()));
        // orderProvider is built from remoteConfig, productProvider and clock. The home
        // repository, the WAF and Apollo factories, onboarding, results, features and the
        // composite provider take it, while featureFlagProvider() builds its own
        // DefaultFeatureFlagProvider instead of reading this one.
        orderProvider = di.Providers.memoize(new ordering.OrderSourceFactory(remoteConfig, productProvider, clock));
        homeRepository = new home.HomeRepositoryFactory(cacheManager, eventBus, orderProvider);
        locationProvider = new location.LocationProviderFactory(networkModule);
        // cartCache joins coreModule, the shared-preferences provider and locationProvider. Price
        // formatting, the SDK logger, the tag repository, featureProvider and the image adapter
        // all take it.
        cartCache = new CartCacheProvider(analyticsConfig, sharedPrefsProvider, locationProvider);
        priceFormatter = new formatting.FormatterFactory(analyticsConfig, cartCache, 2);
        // Same class as favoritesRepository, built here over priceFormatter and there over
        // lazyHolder. The screen, network, secondary, client, network-service and web socket
        // factories, and RouterProvider, take this one.
        wishlistRepository = new home.ListRepositoryFactory(priceFormatter, 0);
        routeResolver = new routing.RouteResolverFactory(networkModule);
        reviewRepository = new home.ReviewRepositoryFactory(routeResolver, 0);
        // productDetailsProvider takes lazyHolder before its delegate is set; no get() is called
        // on it during construction.
        productDetailsProvider = di.Providers.memoize(new apiclient.ProductDetailsFactory(clientFactory, sharedPrefsProvider, apiClient, lazyHolder));
        // cartApi's value goes to the checkout, stock, delivery, pricing and cart-session
        // factories. The methods below also read it directly, and activeToken() uses it as the
        // token store.
        cartApi = di.Providers.memoize(new cart.CartApiFactory(cartRepositoryProvider, sharedPrefsProvider, lazyHolder, 0));
        checkoutProvider = new checkout.CheckoutProviderFactory(cartApi);
        favoritesRepository = new home.ListRepositoryFactory(lazyHolder, 1);
        stockRepository = new stock.StockRepositoryFactory(cartApi, 1);
        deliveryProvider = new screens.DeliveryProviderFactory(cartApi);
        pricingProvider = new pricing.PricingProviderFactory(cartApi, 1);
        // cartServiceFactory takes lazyBox while it is still empty. authRepository, built on that
        // factory, feeds detailFactory and then screenFactory, which screenClientFactory takes, so
        // lazyBox cannot be filled until that factory is built further down.
        auth.AuthSourceFactory authSourceFactory = new auth.AuthSourceFactory(cacheManager, apiClient, 0);
        authProvider = new auth.AuthProviderFactory(authSourceFactory, 0);
        lazyBox = new delegation.DelegatingProvider();
        cart.CartServiceFactory cartServiceFactory = new cart.CartServiceFactory(cartRepositoryProvider, authProvider, lazyBox);
        switchingSource = new app.factories4.SwitchingFactory(sdkConfig, lazyHolder);
        authRepository = new cart.CartRepositoryFactory(cartRepositoryProvider, cartServiceFactory, switchingSource);
        serviceFactory = new cart.CartSessionFactory(identityProvider, cartApi, 0);
        // Read by viewModelFactory and tabProvider here, and by sessionViewModelFactory(),
        // newTabProvider() and the cart-session chain below.
        userLoggedInNotifier = di.Providers.memoize(new notifiers.NotifierFactory(serviceFactory, 2));
        // preferencesProvider feeds switchingProvider, the feature service and multi factories,
        // and the preferences service factory for notification settings.
        preferencesProvider = new app.prefs2.PreferencesProvider(0, networkModule);
        switchingProvider = new app.factories4.SwitchingFactory(preferencesProvider);
        serviceProvider = new features.FeatureServiceFactory(preferencesProvider, 1);
        multiProvider = new features.FeatureMultiFactory(preferencesProvider, 2);
        consentProvider = new consent.ConsentProviderFactory(sessionSource, sharedPrefsProvider);
        // The factory path for user properties passes through consentProvider.
        // newUserPropertyRecorder() below builds its recorder directly over the user-properties
        // preference file, without it.
        UserPropertyStoreProvider userPropertyStore = new UserPropertyStoreProvider(analyticsConfig, sharedPrefsProvider, consentProvider);
        properties.PropertyProcessorFactory processorFactory = new properties.PropertyProcessorFactory();
        userPropertyRecorder = new userproperties.UserPropertyRecorderFactory(userPropertyStore, processorFactory);
        logging.LoggerSourceFactory loggerSourceFactory = new logging.LoggerSourceFactory(userPropertyRecorder, 2);
        // Unlike lazyHolder and lazyBox, this delegating provider gets its inputs in its
        // constructor, so no later assignment or null check follows; viewModelFactory and
        // serviceCreator take it.
        loggerProvider = new delegation.DelegatingProvider(eventBuilder, loggerSourceFactory);
        // These wrappers, and the later ones over timers, flags, tracking params, logged-in flows,
        // locale events, analytics events and cart state, take a factory's
        // InstanceHolder.INSTANCE, which needs no inputs from the graph.
        timerSource = di.Providers.memoize(timing.TimerSourceFactory.InstanceHolder.INSTANCE);
        // viewModelFactory gathers eleven inputs. activeToken() casts its get() result to
        // LogoutUser, so that value has to implement it.
        viewModelFactory = new app.customer.session.ViewModelFactory(authRepository, userLoggedInNotifier, cartApi, switchingProvider,
                serviceProvider, stockRepository, orderProvider, lazyHolder, multiProvider, loggerProvider, timerSource);
        // The RUM chain starts from the same payment module that rumTracker() passes to
        // PaymentApiFactory.provide directly, but here it also goes through rum.RumModuleFactory
        // with lazyHolder and clock.
        payment.PaymentApiFactory paymentApiFactory = new payment.PaymentApiFactory(datadogRepository, apiClient);
        rum.RumModuleFactory rumModuleFactory = new rum.RumModuleFactory(paymentApiFactory, lazyHolder, clock);
        rumModuleProvider = new payment.PaymentRepositoryFactory(datadogRepository, rumModuleFactory);
        // detailFactory combines the stock, delivery, pricing and cart repository factories with
        // viewModelFactory and the RUM provider. screenFactory then adds checkout, favorites and
        // app state.
        detailFactory = new screens.DetailFactoryProvider(stockRepository, deliveryProvider, pricingProvider, authRepository,
                lazyHolder, viewModelFactory, rumModuleProvider);
        appStateProvider = di.Providers.memoize(new reminders.AppStateFactory(1, cartRepositoryProvider));
        screenFactory = new screens.ScreenFactoryProvider(checkoutProvider, favoritesRepository, detailFactory, appStateProvider);
        observableFlag = di.Providers.memoize(flags.ObservableFlagFactory.InstanceHolder.INSTANCE);
        home.FlagFactory flagFactory = new home.FlagFactory(lazyHolder, observableFlag);
        instanceFactory = provider.InstanceProvider.of(new home.FlagInstanceFactory(flagFactory));
        // screenClientFactory is what lazyBox hands out once filled: the home, review and wishlist
        // repositories, screenFactory, clientFactory, instanceFactory and productDetailsProvider
        // behind one factory.
        apiclient.ScreenClientFactory screenClientFactory = new apiclient.ScreenClientFactory(homeRepository, reviewRepository,
                wishlistRepository, screenFactory, clientFactory, instanceFactory, productDetailsProvider);
        // Each delegating provider accepts its delegate only once.
        if (lazyBox.delegate != null) {
            throw new IllegalStateException();
        }
        // This closes the loop lazyBox exists for. cartServiceFactory, built earlier, now reaches
        // screenClientFactory, which itself depends on cartServiceFactory through authRepository,
        // detailFactory and screenFactory.
        lazyBox.delegate = screenClientFactory;
        // The SDK client and logger factories built here lead to memoizedLogger, the value
        // lazyHolder receives next.
        sdk.SdkClientFactory sdkClientFactory = new sdk.SdkClientFactory(sdkConfig, apiClient, lazyBox);
        sdk.SdkLoggerFactory sdkLoggerFactory = new sdk.SdkLoggerFactory(sdkConfig, sdkClientFactory, cartCache, clock);
        log.LoggerFactory loggerFactory = new log.LoggerFactory(sdkLoggerFactory, 0);
        di.ValueProvider memoizedLogger = di.Providers.memoize(loggerFactory);
        if (lazyHolder.delegate != null) {
            throw new IllegalStateException();
        }
        // From here every factory holding lazyHolder reaches the memoized logger, which rests on
        // the SDK logger factory, sdkClientFactory and, through lazyBox, screenClientFactory.
        lazyHolder.delegate = memoizedLogger;
        // sessionSourceProvider stays local and goes only to the web socket manager, which also
        // holds lazyBox; sessionTrackingService() reads that manager's value.
        di.ValueProvider sessionSourceProvider = di.Providers.memoize(new sessions.SessionSourceFactory(sessionSource, cacheManager, apiClient));
        webSocketManagerProvider = di.Providers.memoize(new websocket.WebSocketManagerFactory(lazyBox, sessionSourceProvider));
        // Wraps the FirebaseAnalytics argument for the Firebase tracker, view tracking, tracking
        // settings and Firebase handler factories.
        analyticsProvider = provider.InstanceProvider.of(firebaseAnalytics);
        analyticsconfig.AnalyticsConfigFactory analyticsConfigFactory = new analyticsconfig.AnalyticsConfigFactory(2, analyticsConfig);
        firebaseevents.FirebaseTrackerFactory firebaseTrackerFactory = new firebaseevents.FirebaseTrackerFactory(analyticsProvider, analyticsConfigFactory, 0);
        // requestFactory is read by view tracking, connectivity, both locale factories, the
        // feature locale factory and the app service factory. contextLocale() and
        // createConsentStore() call its get() directly, and contextLocale() uses the value as a
        // LocaleManager.
        requestFactory = new settings.SettingsRequestFactory(cacheManager, eventBus, lazyHolder);
        // viewTrackingFactory is shared by the product-view tracker, the install source and
        // LorraNoFactory, all built on the same inputs that trackerSet() and installTracking()
        // pass to ViewTrackingFactory.provide.
        views.ViewTrackingFactory viewTrackingFactory = new views.ViewTrackingFactory(notificationMapper, networkModule, analyticsProvider, requestFactory);
        productviews.ProductViewTrackerFactory productViewTrackerFactory = new productviews.ProductViewTrackerFactory(viewTrackingFactory, 0);
        trackingSettings = new trackingsettings.TrackingSettingsFactory(analyticsProvider, productViewTrackerFactory);
        // NotificationSourceFactory is built twice: here over the session module and the web
        // socket manager, feeding session tracking, and later over the notification module and
        // fetchCoordinator, feeding notification settings.
        notifications.NotificationSourceFactory webSocketNotificationFactory = new notifications.NotificationSourceFactory(sessionSource, webSocketManagerProvider, 1);
        PriceSourceProvider priceSource = new PriceSourceProvider(analyticsConfig, priceFormatter);
        sessions.SessionConsentFactory sessionConsentFactory = new sessions.SessionConsentFactory(sessionSource, consentProvider);
        // sessionFactory feeds both the session handler in the tracker set and the session event
        // factory among the handlers.
        sessionFactory = new sessiontracking.SessionTrackerFactory(webSocketNotificationFactory, routeResolver, priceSource, sessionConsentFactory);
        sessionhandling.SessionHandlerFactory sessionHandlerFactory = new sessionhandling.SessionHandlerFactory(sessionFactory);
        installsource.InstallSourceFactory installSourceFactory = new installsource.InstallSourceFactory(viewTrackingFactory, 2);
        services.AppServiceFactory installServiceFactory = new services.AppServiceFactory(serviceRegistry, sharedPrefsProvider);
        apiClientFactory = new install.InstallTrackingFactory(installSourceFactory, installServiceFactory);
        install.InstallTrackerFactory installTrackerFactory = new install.InstallTrackerFactory(apiClientFactory, 0);
        // stateHolderProvider assembles from factories the same four kinds of tracker, in the same
        // argument order, that trackerSet() builds by hand: Firebase, tracking settings, session
        // and install.
        stateHolderProvider = new trackers.TrackerSetFactory(firebaseTrackerFactory, trackingSettings, sessionHandlerFactory, installTrackerFactory);
        firebaseevents.FirebaseHandlerFactory firebaseHandlerFactory = new firebaseevents.FirebaseHandlerFactory(analyticsProvider);
        trackingsettings.TrackingSettingsTrackerFactory trackingSettingsTrackerFactory = new trackingsettings.TrackingSettingsTrackerFactory(trackingSettings);
        sessionevents.SessionEventFactory sessionEventFactory = new sessionevents.SessionEventFactory(sessionFactory, 1);
        install.InstallHandlerFactory installHandlerFactory = new install.InstallHandlerFactory(apiClientFactory);
        // The handler factories line up with the tracker set's four parts in the same order;
        // pairProvider joins the two sets.
        trackers.TrackerHandlersFactory trackerHandlersFactory = new trackers.TrackerHandlersFactory(firebaseHandlerFactory,
                trackingSettingsTrackerFactory, sessionEventFactory, installHandlerFactory);
        pairProvider = new propertyhandlers.AnalyticsPairFactory(stateHolderProvider, trackerHandlersFactory);
        wrappingProviderFactory = new productviews.LorraNoFactory(viewTrackingFactory);
        userpropertyhandlers.UserPropertyHandlerFactory userPropertyHandlerFactory = new userpropertyhandlers.UserPropertyHandlerFactory(userPropertyRecorder, 0);
        lorraNo = new impressions.ImpressionTrackingFactory(eventBuilder, userPropertyHandlerFactory);
        // vectorConverterFactory is shared by the render switching factory and the render factory,
        // and delegatingFactory joins the raw vector module with that render factory.
        vector.VectorConverterFactory vectorConverterFactory = new vector.VectorConverterFactory(vectorConverter);
        app.factories4.SwitchingFactory renderSwitchingFactory = new app.factories4.SwitchingFactory(networkModule, vectorConverterFactory);
        rendering.RenderFactory renderFactory = new rendering.RenderFactory(renderSwitchingFactory, vectorConverterFactory);
        delegatingFactory = new vector.VectorDelegatingFactory(vectorConverter, renderFactory, 0);
        trackedevents.EventTrackerFactory eventTrackerFactory = new trackedevents.EventTrackerFactory(trackingEvents, eventBus, 1);
        extensionServiceFactory = new extensions.ExtensionServiceFactory(analyticsConfig, eventTrackerFactory, 3);
        comparisonStoreProvider = di.Providers.memoize(new ComparisonStoreProvider(analyticsConfig, lazyHolder));
        wafTokenInterceptorProvider = di.Providers.memoize(new apiclient.WafTokenInterceptorFactory(clientFactory, sharedPrefsProvider, apiClient, lazyHolder, orderProvider));
        // this::graphqlHttpClient passes the method, not a client. graphqlHttpClient runs, and
        // builds a new OkHttpClient with its own token lookup, each time the factory invokes it
        // with a WAF interceptor.
        networkClientProvider = new apiclient.NetworkClientFactory(homeRepository, reviewRepository, wishlistRepository,
                screenFactory, clientFactory, instanceFactory, wafTokenInterceptorProvider, this::graphqlHttpClient);
        // responseProvider goes to both ApolloClient providers.
        responseProvider = di.Providers.memoize(new apiclient.ResponseFactory());
        apiClientProvider = di.Providers.memoize(new apiclient.ApiClientFactory(clientFactory, apiClient, networkClientProvider, responseProvider, orderProvider));
        contentProviderFactory = new app.provider2.ContentProviderFactory();
        interceptors.ApiInterceptorFactory apiInterceptorFactory = new interceptors.ApiInterceptorFactory(apiClientProvider, 1);
        headers.HeaderProvider headerProvider = new headers.HeaderProvider();
        // requestBuilder combines the hn2 interceptor argument with the content provider factory,
        // the Apollo interceptor factory and a new header provider.
        requestBuilder = new requests.RequestBuilderFactory(httpInterceptor, contentProviderFactory, apiInterceptorFactory, headerProvider);
        // The error handler gets the graph's one cart store, timerSource.
        errorHandler = di.Providers.memoize(new apiclient.ErrorHandlerFactory(clientFactory, timerSource));
        contextBoundProvider = new contextbound.ContextBoundProviderFactory(sharedPrefsProvider);
        onboardingNavigator = di.Providers.memoize(new OnboardingNavigatorProvider(analyticsConfig, cacheManager, networkModule, contextBoundProvider, orderProvider));
        trackingParams = di.Providers.memoize(trackingparams.TrackingParamsFactory.InstanceHolder.INSTANCE);
        formatFactory = new formats.FormatFactory(networkModule, 1);
        selectorProvider = new selectors.SelectorProviderFactory(networkModule, 1);
        // apolloModule is the FormatterFactory class again, here over extensionConfig and
        // apiClientProvider rather than over coreModule and cartCache as for priceFormatter.
        apolloModule = new formatting.FormatterFactory(extensionConfig, apiClientProvider, 1);
        switchingSettingsFactory = new app.media.SwitchingSettingsFactory(networkModule, 0);
        // NetworkFactory is built a third time, over extensionConfig; the wrapped result stays
        // local and goes only to extensionViewModelFactory.
        di.ValueProvider extensionNetwork = di.Providers.memoize(new network.NetworkFactory(1, extensionConfig));
        extensionViewModelFactory = new extensions.ExtensionViewModelFactory(extensionConfig, apolloModule, switchingSource,
                switchingSettingsFactory, extensionNetwork, lazyHolder);
        loggedInEventFlows = di.Providers.memoize(session.LoggedInEventFlowsFactory.InstanceHolder.INSTANCE);
        localeEventBus = di.Providers.memoize(settings.SettingsEventsFactory.InstanceHolder.INSTANCE);
        // ConnectionHandlerFactory appears twice: this provider over networkModule, read by
        // homeBadgeSource(), and a local one over lazyHolder for the device upgrade factory.
        connectionHandler = di.Providers.memoize(new connectivity.ConnectionHandlerFactory(networkModule, 0));
        pushProvider = di.Providers.memoize(new pushsetup.PushHandlerFactory(lazyHolder, productProvider));
        repository.ScreenRepositoryFactory screenRepositoryFactory = new repository.ScreenRepositoryFactory(screenFactory);
        wnProvider = di.Providers.memoize(new RouterProvider(analyticsConfig, homeRepository, wishlistRepository, screenRepositoryFactory, reviewRepository));
        // fetchCoordinator holds lazyBox and feeds paging, notification sources, product fetching,
        // feature sources and history.
        fetchCoordinator = new apiclient.FetchCoordinatorFactory(clientFactory, apiClient, lazyBox);
        pagingProvider = new paging.PagingProviderFactory(storage, fetchCoordinator);
        placementProviderFactory = new placements.PlacementProviderFactory(apiClientProvider, 1);
        counterProvider = new counters.CounterProviderFactory();
        counterFactory = new counters.CounterFactory(counterProvider);
        // Typed as an OperationExecutor provider but built from ExtensionRepositoryFactory over
        // coreModule. The same class is built later over extensionConfig and the switching
        // settings factory for extensionRepositoryFactory.
        operationExecutor = di.Providers.memoize(new extensions.ExtensionRepositoryFactory(analyticsConfig));
        repositoryFactory = new repository.RepositoryFactory(screenFactory);
        preferencesModule = new network.NetworkPreferencesFactory(analyticsConfig, networkModule, 1);
        // tabProvider is the factory path to a tab provider. newTabProvider() builds one directly
        // through TabProviderFactory.provide, with fresh arguments on each call.
        tabProvider = new paging.TabProviderFactory(storage, pagingProvider, placementProviderFactory, counterFactory,
                operationExecutor, repositoryFactory, preferencesModule, userLoggedInNotifier);
        notifications.NotificationSourceFactory notificationSourceFactory = new notifications.NotificationSourceFactory(textProvider, fetchCoordinator, 0);
        services.AppServiceFactory preferencesServiceFactory = new services.AppServiceFactory(preferencesProvider, 2);
        serviceCreator = new notifications.NotificationSettingsFactory(textProvider, notificationSourceFactory, repositoryFactory,
                preferencesServiceFactory, loggerProvider, switchingSource);
        webViewProvider = new webview.WebViewProviderFactory(cacheManager, routeResolver, wrappingProviderFactory);
        connectivity.ConnectionHandlerFactory loggerConnectionFactory = new connectivity.ConnectionHandlerFactory(lazyHolder, 1);
        deviceUpgradeProvider = new upgrade.DeviceUpgradeFactory(analyticsConfig, loggerConnectionFactory);
        // The tag chain runs from the tag module, apiClient and lazyBox through the tag
        // repository, which adds cartCache and clock, and the mapper into contextProvider.
        tags.TagSourceFactory tagSourceFactory = new tags.TagSourceFactory(tagProvider, apiClient, lazyBox);
        tagrepo.TagRepositoryFactory tagRepositoryFactory = new tagrepo.TagRepositoryFactory(tagSourceFactory, cartCache, clock);
        tagmapping.TagMapperFactory tagMapperFactory = new tagmapping.TagMapperFactory(tagRepositoryFactory, 2);
        contextProvider = new ContextProvider(tagProvider, tagMapperFactory);
        analyticsEventProvider = di.Providers.memoize(analyticsevents.AnalyticsEventSourceFactory.InstanceHolder.INSTANCE);
        // connectivityProvider takes the tracking events and requestFactory. connectivityState()
        // instead calls ConnectivityProviderFactory.provide with eventTracker and a new
        // settingsRepository().
        connectivityProvider = new connectivitycheck.ConnectivityProviderFactory(trackingEvents, requestFactory);
        cartStateProvider = di.Providers.memoize(cartstate.CartStateFactory.InstanceHolder.INSTANCE);
        // secondaryClientFactory takes the same inputs as networkClientProvider, including the
        // graphqlHttpClient reference, and backs apiClientSource.
        apiclient.SecondaryClientFactory secondaryClientFactory = new apiclient.SecondaryClientFactory(homeRepository, reviewRepository,
                wishlistRepository, screenFactory, clientFactory, instanceFactory, wafTokenInterceptorProvider, this::graphqlHttpClient);
        apiClientSource = di.Providers.memoize(new apiclient.ApiClientSourceFactory(clientFactory, apiClient, secondaryClientFactory, responseProvider, orderProvider));
        // contextLocaleFactory holds tracking events, requestFactory and the shared-preferences
        // provider. contextLocale() builds its formatter per call through the static
        // ContextLocaleFactory.create instead.
        contextLocaleFactory = new app.locale.factory.ContextLocaleFactory(trackingEvents, requestFactory, sharedPrefsProvider);
        formatters.FormatterSourceFactory formatterSourceFactory = new formatters.FormatterSourceFactory(apiClientProvider, 1);
        textformat.TextFormatterFactory textFormatterFactory = new textformat.TextFormatterFactory(contentProviderFactory, formatterSourceFactory);
        formatterProvider = new formats.FormatFactory(textFormatterFactory, 2);
        di.ValueProvider clientSource = di.Providers.memoize(new apiclient.ClientSourceFactory(clientFactory, sharedPrefsProvider, apiClient, lazyHolder));
        clientProvider = new apiclient.ClientProviderFactory(homeRepository, reviewRepository, wishlistRepository, screenFactory,
                clientFactory, instanceFactory, clientSource);
        settingsFactory = new app.media.SettingsFactory(networkModule);
        // pluginProvider shares searchProvider with remoteFeatures.
        pluginProvider = di.Providers.memoize(new catalog.PluginSourceFactory(remoteConfig, searchProvider));
        // The extension client, repository, preferences, service and module factories below all
        // build on extensionConfig and switchingSettingsFactory.
        extensions.ExtensionClientSourceFactory extensionClientSource = new extensions.ExtensionClientSourceFactory(extensionConfig, apiClientProvider);
        extensionClientFactory = new extensions.ExtensionClientFactory(extensionConfig, extensionClientSource, switchingSource, switchingSettingsFactory);
        extensionRepositoryFactory = new extensions.ExtensionRepositoryFactory(extensionConfig, switchingSettingsFactory);
        preferencesFactory = new extensions.ExtensionPreferencesFactory(extensionConfig, switchingSettingsFactory, 0);
        productsource.ProductFetcherFactory productFetcherFactory = new productsource.ProductFetcherFactory(productConfig, fetchCoordinator);
        indexedProvider = new indexing.IndexedProviderFactory(apiClientProvider, 0);
        navigationactions.NavigationActionFactory navigationActionFactory = new navigationactions.NavigationActionFactory(divider,
                repositoryFactory, sharedPrefsProvider, wnProvider);
        productindex.ProductIndexFactory productIndexFactory = new productindex.ProductIndexFactory(apiClientProvider);
        productmappers.PriceMapper priceMapper = new productmappers.PriceMapper();
        productmappers.StockMapper stockMapper = new productmappers.StockMapper();
        productmappers.ImageMapper imageMapper = new productmappers.ImageMapper();
        // productSource gathers eleven inputs; the price, stock and image mappers are new objects
        // used only here.
        productSource = new productsource.ProductSourceFactory(productConfig, productFetcherFactory, indexedProvider, repositoryFactory,
                navigationActionFactory, switchingSource, productIndexFactory, priceMapper, contentProviderFactory, stockMapper, imageMapper);
        // serviceModule is NetworkFactory over the h13 argument and a NetworkPreferencesFactory
        // that also takes networkModule.
        network.NetworkPreferencesFactory adsPreferencesFactory = new network.NetworkPreferencesFactory(adsClient, networkModule, 0);
        serviceModule = new network.NetworkFactory(adsClient, adsPreferencesFactory, 0);
        extensionServiceProvider = new extensions.ExtensionServiceFactory(extensionConfig, switchingSettingsFactory, 0);
        extensionModule = new extensions.ExtensionModuleFactory(extensionConfig, switchingSettingsFactory);
        typedFragmentFields = new FragmentFieldsProvider();
        handlerFactory = new auth.AuthHandlerFactory(cacheManager, apiClient);
        deeplinkparsing.DeeplinkParserFactory deeplinkParserFactory = new deeplinkparsing.DeeplinkParserFactory(apiClientProvider, 0);
        deeplinkProvider = new deeplinks.DeeplinkProviderFactory(operationExecutor, handlerFactory, deeplinkParserFactory);
        deeplinkparsing.DeeplinkResolverFactory deeplinkResolverFactory = new deeplinkparsing.DeeplinkResolverFactory(apiClientProvider, 0);
        // localePricingFactory is the PricingProviderFactory class again, over
        // contextLocaleFactory instead of cartApi, and only deeplinkHandler takes it.
        pricing.PricingProviderFactory localePricingFactory = new pricing.PricingProviderFactory(contextLocaleFactory, 0);
        deeplinkHandler = new deeplinks.DeeplinkHandlerFactory(deeplinkResolverFactory, switchingSource, localePricingFactory, lazyHolder);
        di.ValueProvider networkServiceSource = di.Providers.memoize(new apiclient.NetworkServiceSourceFactory(clientFactory, sharedPrefsProvider, apiClient, lazyHolder));
        networkServiceProvider = new apiclient.NetworkServiceFactory(homeRepository, reviewRepository, wishlistRepository,
                screenFactory, clientFactory, instanceFactory, networkServiceSource);
        deProvider = new DefaultsProvider();
        // reminderProvider and appStateProvider both start from the cart module.
        reminderProvider = new reminders.ReminderFactory(2, cartRepositoryProvider);
        sessionTrackerProvider = di.Providers.memoize(new SessionTrackerProvider());
        localeFactory = new app.locale.factory.LocaleFactory(trackingEvents, requestFactory);
        mapping.MappingSourceFactory mappingSourceFactory = new mapping.MappingSourceFactory(tokenProvider, apiClientProvider);
        // navigationFormatterFactory is shared by the name formatter, name parser and feature
        // registry factories.
        navformat.NavigationFormatterFactory navigationFormatterFactory = new navformat.NavigationFormatterFactory(lazyHolder, 1);
        naming.NameFormatterFactory nameFormatterFactory = new naming.NameFormatterFactory(lazyHolder, navigationFormatterFactory, 0);
        naming.NameParserFactory nameParserFactory = new naming.NameParserFactory(lazyHolder, navigationFormatterFactory);
        navformat.ConnectivityFormatterFactory connectivityFormatterFactory = new navformat.ConnectivityFormatterFactory(connectivityProvider, 1);
        mappingProvider = new mapping.MappingProviderFactory(tokenProvider, switchingSource, mappingSourceFactory, nameFormatterFactory,
                nameParserFactory, connectivityFormatterFactory, contentProviderFactory);
        config.ConfigSourceFactory configSourceFactory = new config.ConfigSourceFactory(apiClientProvider, 1);
        configProvider = new configprovider.ConfigProviderFactory(operationExecutor, configSourceFactory);
        energySelectionProvider = new energy.EnergySelectionFactory(energyProvider, networkModule);
        results.ResultsSourceFactory resultsSourceFactory = new results.ResultsSourceFactory(apiClientProvider, 0);
        resultsmapping.ResultsMapper resultsMapper = new resultsmapping.ResultsMapper();
        resultsmapping.ResultsSorter resultsSorter = new resultsmapping.ResultsSorter();
        resultsPresenterProvider = new resultspresenter.ResultsPresenterFactory(resultsSourceFactory, operationExecutor, resultsMapper,
                resultsSorter, orderProvider);
        auth.AuthTokenFactory authTokenFactory = new auth.AuthTokenFactory(cacheManager, trackingParams, apiClient);
        auth.AuthServiceFactory authServiceFactory = new auth.AuthServiceFactory(cacheManager, apiClient, authTokenFactory);
        // apiServiceProvider holds, as factories, the device info, OkHttpClient provider, timer
        // and switching source, plus an auth service chain built here from cacheManager,
        // trackingParams and apiClient. apiService() instead calls the static
        // ApiServiceProvider.create per call.
        apiServiceProvider = new ApiServiceProvider(deviceInfoSource, wnProvider, authServiceFactory, timerSource, switchingSource);
        featureprovider.FeatureSourceFactory featureSourceFactory = new featureprovider.FeatureSourceFactory(httpClientProvider, fetchCoordinator);
        features.FeatureMultiFactory loggerFeatureFactory = new features.FeatureMultiFactory(lazyHolder, 0);
        features.FeatureToggle featureToggle = new features.FeatureToggle();
        features.FeatureDefaults featureDefaults = new features.FeatureDefaults();
        features.FeatureRules featureRules = new features.FeatureRules();
        features.FeatureDescriptor featureDescriptor = new features.FeatureDescriptor();
        // featureCounter is one object shared by the feature registry, the counter service, the
        // counter provider and the wiring mapper, so any state it keeps is seen by all four.
        features.FeatureCounter featureCounter = new features.FeatureCounter(0);
        features.FeatureServiceFactory counterServiceFactory = new features.FeatureServiceFactory(featureCounter, 0);
        features.FeatureMapper featureMapper = new features.FeatureMapper();
        featurelocale.LocaleFeatureFactory localeFeatureFactory = new featurelocale.LocaleFeatureFactory(lazyHolder, requestFactory);
        featureext.FeatureExtension featureExtension = new featureext.FeatureExtension();
        featureamounts.AmountFactory amountFactory = new featureamounts.AmountFactory(lazyHolder, 0);
        featurelabels.LabelFactory labelFactory = new featurelabels.LabelFactory(lazyHolder);
        features.FeatureRegistryFactory featureRegistryFactory = new features.FeatureRegistryFactory(loggerFeatureFactory, featureToggle,
                featureDefaults, featureRules, featureDescriptor, featureCounter, counterServiceFactory, featureMapper,
                localeFeatureFactory, featureExtension, amountFactory, labelFactory, navigationFormatterFactory);
        features.FeatureOrderFactory featureOrderFactory = new features.FeatureOrderFactory(orderProvider, 0);
        features.FeatureOrderProvider featureOrderProvider = new features.FeatureOrderProvider(featureOrderFactory);
        features.FeatureCounterProvider featureCounterProvider = new features.FeatureCounterProvider(featureCounter, 0);
        features.FeatureLabels featureLabels = new features.FeatureLabels();
        features.FeatureCountFactory featureCountFactory = new features.FeatureCountFactory(counterProvider, 0);
        // featureProvider takes seventeen inputs, among them both productProvider and
        // orderProvider and, through featureCounterProvider, the shared featureCounter.
        featureProvider = new featureprovider.FeatureProviderFactory(httpClientProvider, featureSourceFactory, indexedProvider,
                contentProviderFactory, preferencesModule, repositoryFactory, lazyHolder, switchingSource, settingsFactory,
                featureRegistryFactory, featureOrderProvider, orderProvider, cartCache, featureCounterProvider, featureLabels,
                featureCountFactory, productProvider);
        // storageFactory is ExtensionPreferencesFactory over coreModule and networkModule, while
        // preferencesFactory is the same class over extensionConfig.
        storageFactory = new extensions.ExtensionPreferencesFactory(analyticsConfig, networkModule, 1);
        // accountRepositoryFactory is the PaymentRepositoryFactory class again, here over
        // apiClientProvider alone; the account factories get the xz0_2 argument as their store.
        payment.PaymentRepositoryFactory accountRepositoryFactory = new payment.PaymentRepositoryFactory(apiClientProvider);
        accounts.AccountSourceFactory accountSourceFactory = new accounts.AccountSourceFactory(storeProvider, accountRepositoryFactory);
        accountmapping.AccountMapper accountMapper = new accountmapping.AccountMapper(0);
        accountmapping.AccountMapperFactory accountMapperFactory = new accountmapping.AccountMapperFactory(accountMapper);
        accountProvider = new accounts.AccountProviderFactory(storeProvider, accountSourceFactory, contentProviderFactory, accountMapperFactory);
        imageAdapter = new ImageAdapterProvider(analyticsConfig, sharedPrefsProvider, cartCache);
        wiring.WiringSourceFactory wiringSourceFactory = new wiring.WiringSourceFactory(appContext, apiClientProvider);
        wiringparts.WiringDefaults wiringDefaults = new wiringparts.WiringDefaults();
        wiringparts.WiringFormatterFactory wiringFormatterFactory = new wiringparts.WiringFormatterFactory(lazyHolder, 0);
        // loggerAccountSource and loggerPollingSource are the account and polling source classes
        // over lazyHolder and feed only the wiring mapper. Their namesakes, over storeProvider and
        // apiClientProvider, serve the account and polling providers.
        accounts.AccountSourceFactory loggerAccountSource = new accounts.AccountSourceFactory(lazyHolder);
        polling.PollingSourceFactory loggerPollingSource = new polling.PollingSourceFactory(lazyHolder, 1);
        wiringparts.WiringMapperFactory wiringMapperFactory = new wiringparts.WiringMapperFactory(featureCounter, wiringDefaults,
                featureMapper, wiringFormatterFactory, loggerAccountSource, loggerPollingSource, 0);
        wiringFactory = new wiringproviders.WiringFactory(appContext, wiringSourceFactory, contentProviderFactory, wiringMapperFactory);
        arPhotoArgs = new ArPhotoArgsProvider();
        imageLoader = new upgrade.ImageLoaderFactory(analyticsConfig, networkModule);
        // versionSource, a TokenModule argument, feeds both the version provider and the composite
        // provider.
        versions.VersionSourceFactory versionSourceFactory = new versions.VersionSourceFactory(apiClientProvider);
        appServiceProvider = new services.AppServiceFactory(requestFactory, 1);
        versioncheck.VersionCheckFactory versionCheckFactory = new versioncheck.VersionCheckFactory(appServiceProvider);
        versionProvider = new versionproviders.VersionProviderFactory(versionSource, versionSourceFactory, contentProviderFactory,
                preferencesModule, versionCheckFactory);
        compositeProvider = new composite.CompositeProviderFactory(versionSource, productProvider, lazyHolder, orderProvider);
        // requestRouteResolver is RouteResolverFactory over pd3 and apiClientProvider;
        // routeResolver is the same class over networkModule.
        routing.RouteResolverFactory requestRouteResolver = new routing.RouteResolverFactory(requestProvider, apiClientProvider);
        routeProvider = new routing.RouteProviderFactory(requestProvider, requestRouteResolver, switchingSource);
        // The web socket source takes wishlistRepository alongside clientFactory.
        websockets.WebSocketSourceFactory webSocketSourceFactory = new websockets.WebSocketSourceFactory(clientFactory, wishlistRepository);
        webSocketProvider = new apiclient.WebSocketClientFactory(clientFactory, apiClient, webSocketSourceFactory);
        polling.PollingSourceFactory pollingSourceFactory = new polling.PollingSourceFactory(apiClientProvider, 0);
        pollingProvider = new pollingproviders.PollingProviderFactory(appDataProvider, switchingSource, pollingSourceFactory);
        deeplinkViewModel = new DeeplinkViewModelProvider(analyticsConfig, networkModule, clock);
        // The history chain is built on sessionCache and fetchCoordinator.
        history.HistorySourceFactory historySourceFactory = new history.HistorySourceFactory(sessionCache, fetchCoordinator);
        historyProvider = new history.HistoryProviderFactory(sessionCache, historySourceFactory, switchingSource);
    }

    /**
     * Builds a new PreferencesRepository per call. It combines auth state from new settings
     * storage and build settings, a cart service from the cart module given a di.Providers.lazy
     * wrapper over lazyBox, a new SDK logger and the default coroutine dispatcher.
     */
    public final prefstore.PreferencesRepository preferencesRepository() {
        settings.SettingsStorage settingsStorage = settingsStorage();
        app.config.EnvironmentConfig buildSettings = buildSettings();
        auth.AuthSource authSource = new auth.AuthSource(settingsStorage, buildSettings);
        auth.AuthProvider authState = new auth.AuthProvider(authSource);
        deferred.Deferred lazyScreenClient = di.Providers.lazy(lazyBox);
        cartservice.CartService cartService = cart.CartServiceFactory.provide(cartRepository, authState, lazyScreenClient);
        sdk.SdkLogger sdkLogger = sdkLogger();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return new prefstore.PreferencesRepository(cartService, dispatcher, sdkLogger);
    }

    /**
     * Each call builds a full new screen repository: cartApi.get() four times, lazyHolder.get()
     * twice, and a new preferences repository, session view model factory and RUM tracker.
     * sessionViewModelFactory() calls preferencesRepository() too, so one call here builds two
     * PreferencesRepository objects.
     */
    public final repository.ScreenRepository screenRepository() {
        return new repository.ScreenRepository(new screens.Screens(new screens.ScreenHeader(cartApi.get()), new screens.ScreenLogger((logging.Logger) lazyHolder.get(), new stock.StockMapper()),
                new screens.ScreenDetails(new screens.ScreenSection(cartApi.get()), new screens.ScreenFooter(cartApi.get()), new screens.ScreenActions(cartApi.get()), preferencesRepository(), (logging.Logger) lazyHolder.get(),
                sessionViewModelFactory(), rumTracker()), appStateProvider.get()));
    }

    /**
     * Each call makes a new SecureBuildConfig over the main preferences and turns it into an
     * EnvironmentConfig with coreModule. Callers that ask twice, like apiService(), get two
     * separate configs.
     */
    public final app.config.EnvironmentConfig buildSettings() {
        SecureBuildConfig config = new SecureBuildConfig(sharedPreferences(), new app.config.BuildConstants(0));
        return BuildConfigProvider.provideEnvironmentConfig(coreModule, config);
    }

    /**
     * Each call builds the four trackers anew. installTracking() repeats the view-tracking setup,
     * so one call here runs ViewTrackingFactory.provide and settingsRepository() twice each,
     * giving the tracking-settings tracker and the install tracker separate ViewTracking objects.
     */
    public final trackers.TrackerSet trackerSet() {
        FirebaseAnalytics firebaseAnalytics = analytics;
        firebaseevents.FirebaseTracker firebaseTracker = new firebaseevents.FirebaseTracker(firebaseAnalytics, null);
        SharedPreferences preferences = sharedPreferences();
        settings.SettingsRepository settingsRepository = settingsRepository();
        viewtracking.ViewTracking viewTracking = views.ViewTrackingFactory.provide(sessionStore, preferences, firebaseAnalytics, settingsRepository);
        productviews.ProductViewTracker productViewTracker = new productviews.ProductViewTracker(viewTracking);
        trackingsettings.TrackingSettingsTracker trackingSettingsTracker = new trackingsettings.TrackingSettingsTracker(firebaseAnalytics, productViewTracker);
        sessiontracking.SessionTrackingService sessionTrackingService = sessionTrackingService();
        sessiontracking.SessionTrackingTracker sessionTrackingTracker = new sessiontracking.SessionTrackingTracker(sessionTrackingService);
        install.InstallTracking installTracking = installTracking();
        install.InstallTracker installTracker = new install.InstallTracker(installTracking);
        return new trackers.TrackerSet(firebaseTracker, trackingSettingsTracker, sessionTrackingTracker, installTracker);
    }

    /**
     * Every preference file and resource lookup below goes through here, so they all use the
     * application context rather than an activity's.
     */
    public final Context context() {
        Context applicationContext = app.getApplicationContext();
        validation.Checks.notNull(applicationContext);
        return applicationContext;
    }

    public final connectivitystate.ConnectivityState connectivityState() {
        return connectivitycheck.ConnectivityProviderFactory.provide(eventTracker, settingsRepository());
    }

    /**
     * Works only after construction, since the cast needs lazyHolder's delegate; each call wraps
     * the logger in a new SdkLogger.
     */
    public final sdk.SdkLogger sdkLogger() {
        logging.Logger logger = (logging.Logger) lazyHolder.get();
        return new sdk.SdkLogger(logger);
    }

    /**
     * requestFactory.get() supplies the LocaleManager. ContextLocaleFactory.create then builds a
     * new date formatter per call from the tracking events, that manager and the application
     * context.
     */
    public final app.datetime.AbstractDateFormatter contextLocale() {
        locale.LocaleManager localeManager = requestFactory.get();
        Context context = context();
        return ContextLocaleFactory.create(eventTracker, localeManager, context);
    }

    /**
     * Repeats the view-tracking setup from trackerSet() and wraps it in a
     * ProductViewInstallTracker, paired with an InstallContext over the application context.
     */
    public final install.InstallTracking installTracking() {
        SharedPreferences preferences = sharedPreferences();
        FirebaseAnalytics firebaseAnalytics = analytics;
        settings.SettingsRepository settingsRepository = settingsRepository();
        viewtracking.ViewTracking viewTracking = views.ViewTrackingFactory.provide(sessionStore, preferences, firebaseAnalytics, settingsRepository);
        productviews.ProductViewInstallTracker installViewTracker = new productviews.ProductViewInstallTracker(viewTracking);
        Context context = context();
        installs.InstallContext installContext = new installs.InstallContext(context);
        return new install.InstallTracking(installViewTracker, installContext);
    }

    public final settings.SettingsRepository settingsRepository() {
        // Each call creates a new repository over a new SettingsStorage. The state they share
        // lives in the "TELMETIX" preferences file, not in these objects.
        return new settings.SettingsRepository(settingsStorage(), new settings.SettingsSerializer(), (logging.Logger) lazyHolder.get());
    }

    /**
     * The storage wraps the main preferences with a new serializer on each call.
     */
    public final settings.SettingsStorage settingsStorage() {
        return new settings.SettingsStorage(sharedPreferences(), new settings.SettingsSerializer());
    }

    /**
     * Besides its own preferencesRepository() call, this draws cartApi twice, lazyHolder once,
     * orderProvider and timerSource values, and a fresh user property recorder for the clear
     * handler.
     */
    public final session.SessionViewModelFactory sessionViewModelFactory() {
        // This creates three separate PreferenceStore wrappers over the same "TELMETIX"
        // preferences, one each for clearing, saving and restoring. They share data only through
        // that file.
        return new session.SessionViewModelFactory(preferencesRepository(), userLoggedInNotifier.get(), cartApi.get(), new location.LocationDefaults(0), new session.SessionClearHandler(new prefstore.PreferenceStore(sharedPreferences())),
                new session.SessionSaveHandler(new prefstore.PreferenceStore(sharedPreferences())), new screens.ScreenSection(cartApi.get()), orderProvider.get(), (logging.Logger) lazyHolder.get(),
                new session.SessionRestoreHandler(new prefstore.PreferenceStore(sharedPreferences())), new app.userproperty.handlers.ClearUserPropertyHandler(newUserPropertyRecorder()), timerSource.get());
    }

    /**
     * Builds a new EnvironmentConfig and RumModule per call; PaymentApiFactory.provide takes the
     * payment module kept from the constructor.
     */
    public final rum.RumTracker rumTracker() {
        app.config.EnvironmentConfig buildSettings = buildSettings();
        rum.RumModule rumModule = payment.PaymentApiFactory.provide(paymentRepository, buildSettings);
        logging.Logger logger = (logging.Logger) lazyHolder.get();
        app.config.BuildConstants buildFlags = new app.config.BuildConstants(0);
        return new rum.RumTracker(rumModule, logger, buildFlags);
    }

    /**
     * Reads two preference files: the main one for SessionPreferences and
     * "TELMETIX-USER-PROPERTIES" for the user property store, both in mode 0,
     * Context.MODE_PRIVATE. The device description comes from deviceProfile(), which rereads the
     * stored model override on every call.
     */
    public final sessiontracking.SessionTrackingService sessionTrackingService() {
        websocket.WebSocketManager webSocketManager = webSocketManagerProvider.get();
        SharedPreferences preferences = sharedPreferences();
        sessionprefs.SessionPreferences sessionPreferences = new sessionprefs.SessionPreferences(preferences);
        String deviceDescription = deviceProfile().describe();
        validation.Checks.notNull(deviceDescription);
        SharedPreferences sharedPreferences = context().getSharedPreferences("TELMETIX-USER-PROPERTIES", 0);
        websocket.UserPropertyPreferences userPropertyPreferences = new websocket.UserPropertyPreferences(sharedPreferences);
        return new sessiontracking.SessionTrackingService(webSocketManager, sessionPreferences, deviceDescription, userPropertyPreferences);
    }

    /**
     * The handler gets its own new recorder, separate from the one sessionViewModelFactory()
     * builds for clearing.
     */
    public final app.userproperty.handlers.SaveUserPropertyHandler saveUserPropertyHandler() {
        return new app.userproperty.handlers.SaveUserPropertyHandler(newUserPropertyRecorder());
    }

    /**
     * Android's getSharedPreferences returns the same object for the same name within a process,
     * so the many calls here share one in-memory view of "TELMETIX", even though the wrappers
     * around it are new each time.
     */
    public final SharedPreferences sharedPreferences() {
        SharedPreferences sharedPreferences = context().getSharedPreferences("TELMETIX", 0);
        validation.Checks.notNull(sharedPreferences);
        return sharedPreferences;
    }

    public final app.cart.repository.ShoppingCartRepositoryImpl apiService() {
        okhttp3.OkHttpClient httpClient = wnProvider.get();
        // buildSettings() is called twice, so the link builder and its base URL builder each get
        // their own instance, backed by the same preferences.
        locale.LocalePreferences localePreferences = new locale.LocalePreferences(sharedPreferences(), new locale.LocaleMapperImpl());
        app.di2.ProductLinkBuilder webShopUrlProvider = new app.di2.ProductLinkBuilder(localePreferences, buildSettings(), new app.di2.BaseUrlBuilder(localePreferences, trackingParams.get(), buildSettings()));
        timing.TimerSource timer = timerSource.get();
        app.errors.DataErrorHandler dataErrorHandler = new app.errors.DataErrorHandler(logger());
        // deviceInfo here is the ou3 field from the constructor, not the deviceInfo() method.
        return ApiServiceProvider.create(deviceInfo, httpClient, webShopUrlProvider, timer, dataErrorHandler);
    }

    /**
     * Returns a new SystemPermissionsManager over the application context on each call.
     */
    public final permissions.SystemPermissionsManager newContextBoundProvider() {
        return new permissions.SystemPermissionsManager(context());
    }

    /**
     * Reads device info fresh on each call, so a model override stored after startup shows up on
     * the next call; only the SDK level, display name and tablet flag are kept.
     */
    public final home.DeviceProfile deviceProfile() {
        app.deviceinfo.DeviceInfo info = readDeviceInfo();
        return new home.DeviceProfile(info.getSdkVersion(), info.displayName(), info.isTablet());
    }

    public final app.deviceinfo.DeviceInfo readDeviceInfo() {
        Context context = context();
        SharedPreferences preferences = sharedPreferences();
        String manufacturer = Build.MANUFACTURER;
        // A stored model name overrides the one reported by the device.
        String model = preferences.getString("DEVICE_MODEL_KEY", "");
        // The empty default means a missing key and an empty stored value both fall back to
        // Build.MODEL. For example, a stored "X" gives model "X", and no entry gives the device's
        // own model.
        if (model == null || model.length() == 0) {
            model = Build.MODEL;
        }
        // The tablet flag comes from a boolean resource, so it follows whatever the resource
        // qualifiers select for the current configuration.
        boolean tablet = context.getResources().getBoolean(eu.telmetix.shop.R.bool.isTablet);
        int sdkVersion = Build.VERSION.SDK_INT;
        return new app.deviceinfo.DeviceInfo(model, tablet, sdkVersion);
    }

    /**
     * The user agent that the image loader's requests carry, from the device info read at call time.
     */
    public final accessory.query.UserAgentProvider deviceInfo() {
        // Makes the same device read as deviceProfile() and turns it into a user agent source;
        // graphqlHttpClient calls it for each client it builds.
        app.deviceinfo.DeviceInfo info = readDeviceInfo();
        return new accessory.query.UserAgentProvider(info.getSdkVersion(), info.displayName(), info.isTablet());
    }

    /**
     * Facebook's event logger for this app, sending only while the user's analytics settings allow
     * it.
     */
    public final apiclient.FacebookAnalytics createConsentStore() {
        // AnalyticsSettings joins the main preferences, Firebase analytics and requestFactory's
        // value. AppEventsLogger.newLogger gets the application rather than an activity, and both
        // objects are new on each call.
        analytics.AnalyticsSettings settings = new analytics.AnalyticsSettings(sharedPreferences(), analytics, requestFactory.get());
        return new apiclient.FacebookAnalytics(new analytics.IsFacebookAnalyticsEnabledUseCase(settings), com.facebook.appevents.AppEventsLogger.newLogger(app));
    }

    public final userproperty.UserPropertyRecorder newUserPropertyRecorder() {
        Context context = context();
        SharedPreferences sharedPreferences = context().getSharedPreferences("TELMETIX-USER-PROPERTIES", 0);
        // The handlers are kept in this order, and the UserPropertyPreferences entry writes to the
        // "TELMETIX-USER-PROPERTIES" file.
        List handlers = (List) Lists.of(new userpropertiesapi.UserPropertyHandler[]{new propertyhandlers.ContextUserPropertyHandler(context), new propertyhandlers.DefaultUserPropertyHandler(), new websocket.UserPropertyPreferences(sharedPreferences)});
        preferences.data.NotificationPreferenceMapper mapper = new preferences.data.NotificationPreferenceMapper();
        preferences.data.CookieCategories cookieCategories = new preferences.data.CookieCategories();
        // The processor pairs a new notification preference mapper with cookie categories; it is
        // separate from the sessionStore field, which also holds a NotificationPreferenceMapper.
        preferences.data.PreferenceMappers processor = new preferences.data.PreferenceMappers(mapper, cookieCategories);
        return new userproperty.UserPropertyRecorder(handlers, processor);
    }

    /**
     * Builds a tab provider directly, parallel to the tabProvider factory field. It gathers a
     * TabApi from an API client over build settings and a lazy lazyBox, a TabApiClient over the
     * Apollo client, counter helpers, an h72 instance, the operation executor, a full new
     * screenRepository() and tab preferences over the main file.
     */
    public final tabs.TabProvider newTabProvider() {
        app.config.EnvironmentConfig buildSettings = buildSettings();
        deferred.Deferred lazyScreenClient = di.Providers.lazy(lazyBox);
        Object service = apiclient.ApiClientModule.buildClient(buildSettings, lazyScreenClient).factory.create(tabs.TabApi.class);
        tabs.TabApi tabApi = (tabs.TabApi) service;
        tabs.TabApiClient tabApiClient = new tabs.TabApiClient(apiClientProvider.get());
        counters.CounterFormatter counterFormatter = new counters.CounterFormatter();
        counters.CounterParser counterParser = new counters.CounterParser();
        counters.CounterMapper counterMapper = new counters.CounterMapper(new counters.CounterConverter(new naming.NameFormatter()));
        h72 adsConfig = new h72();
        networking.OperationExecutor executor = operationExecutor.get();
        repository.ScreenRepository screenRepository = screenRepository();
        SharedPreferences preferences = sharedPreferences();
        tabprefs.TabPreferences tabPreferences = new tabprefs.TabPreferences(preferences);
        app.customer.session.UserLoggedInNotifier notifier = userLoggedInNotifier.get();
        return paging.TabProviderFactory.provide(storage, tabApi, tabApiClient, counterFormatter, counterParser, counterMapper, adsConfig, executor, screenRepository, tabPreferences, notifier);
    }

    // AppComponent: what the activity injectors read from the graph.

    @Override
    public final logging.Logger logger() {
        // The cast holds because the constructor makes lazyHolder's delegate the memoized logger.
        return (logging.Logger) lazyHolder.get();
    }

    /**
     * Each call builds a new tracker set through trackerSet().
     */
    @Override
    public final app.analytics6.Tracker tracker() {
        // The tracker set sends the events and the screens alike.
        trackers.TrackerSet trackerSet = trackerSet();
        return new app.analytics6.CompositeTracker(trackerSet, trackerSet);
    }

    /**
     * Returns productProvider's value, the RemoteFeatureManager that the constructor's lambda
     * builds.
     */
    public final app.featureflagservice.FeatureFlagService featureFlagService() {
        return productProvider.get();
    }

    @Override
    public final app.featureflag.FeatureFlagProvider featureFlagProvider() {
        // Each call makes a new wrapper around featureFlagService(); orderProvider's
        // DefaultFeatureFlagProvider is built separately, through OrderSourceFactory.
        return new app.featureflag.DefaultFeatureFlagProvider(featureFlagService());
    }

    @Override
    public final FirebaseAnalytics firebaseAnalytics() {
        return analytics;
    }

    @Override
    public final appdata.AppDataRepository appDataRepository() {
        // Each call makes a new repository over the flag service.
        return new appdata.AppDataRepositoryImpl(featureFlagService());
    }

    /**
     * Null until consentPreferenceMonitor() first runs; it is read and written only inside that
     * synchronized method.
     */
    private consent.ConsentPreferenceMonitor consentPreferenceMonitor;

    /**
     * One monitor for the app's life: it holds the preference listener, which SharedPreferences
     * keeps only weakly.
     */
    @Override
    public final synchronized consent.ConsentPreferenceMonitor consentPreferenceMonitor() {
        // The method is synchronized on the container, so two threads calling at once still end up
        // with one monitor. The consent settings repository it takes is a new one over the same
        // main preferences.
        if (consentPreferenceMonitor == null) {
            consentPreferenceMonitor = new consent.ConsentPreferenceMonitorImpl(sharedPreferences(), consentSettingsRepository(), analytics);
        }
        return consentPreferenceMonitor;
    }

    @Override
    public final appupdate.AppNeedsForcedUpdateUseCase appNeedsForcedUpdateUseCase() {
        // Each call builds a new use case with the application context and a new
        // featureFlagProvider() wrapper.
        return new appupdate.AppNeedsForcedUpdateUseCaseImpl(context(), featureFlagProvider());
    }

    @Override
    public final appstore.AppStoreLinker appStoreLinker() {
        return new appstore.AppStoreLinkerImpl();
    }

    @Override
    public final consentsettings.ConsentSettingsRepository consentSettingsRepository() {
        // Each call makes a new repository; the consent monitor keeps the one it was built with.
        return new consentsettings.ConsentSettingsRepositoryImpl(sharedPreferences());
    }

    @Override
    public final localesettings.LocaleProvider localeProvider() {
        return new localesettings.LocaleProviderImpl(sharedPreferences());
    }

    @Override
    public final localetracking.LocaleUserPropertyProcessor localeUserPropertyProcessor() {
        // Pairs Firebase analytics with the main preferences, in a new processor on each call.
        return new localetracking.LocaleUserPropertyProcessorImpl(analytics, sharedPreferences());
    }

    // What the main activity's component reads from the graph besides AppComponent.

    // Each call builds a new Datadog client and repository over the environment's gateway key.
    public final app.home.MetricReporter metricReporter() {
        // activeToken() calls this for every token lookup it builds, so each GraphQL HTTP client
        // gets its own Datadog client and metric repository.
        app.home.DatadogService datadogService = datadog.DatadogServiceProvider.createDatadogService(new datadog.GatewayProvider(), buildSettings());
        return new app.home.DatadogMetricRepository(datadogService, logger(), new app.config.BuildConstants(0));
    }

    public final evaluation.ConsentEvaluator<consent.ConsentState, Boolean> consentEvaluator() {
        return new evaluation.LoggedInConsentEvaluator();
    }

    // The home badge follows the Black Friday modal's seen flag, kept by the graph's connection handler.
    public final app.common.BooleanListener homeBadgeSource() {
        // Each call makes a new ImageAdapter, and featureFlagProvider() adds a new flag wrapper as
        // well.
        return new app.di8.ImageAdapter(connectionHandler.get(), featureFlagProvider());
    }

    // The app's source identifier, kept in the main preferences.
    public final ui.textfield.text.TextSupplier uuidProvider() {
        // Each call makes a new provider over the main preferences; graphqlHttpClient's source
        // identifier interceptor takes it.
        return new wishlist2.AppUuidProvider(sharedPreferences());
    }

    // The main activity's graph, one for each MainActivity: it injects the activity from this one.
    public final ActivityComponent plus(eu.telmetix.shop.presentation.MainActivity activity) {
        return new ActivityComponent(this, activity);
    }

    // The HTTP client the GraphQL clients run on: ClientFactory's header chain, each link behind the
    // network-error wrapper, ending in the given WAF interceptor. The signed-in customer's token goes
    // as a bearer Authorization header (the wish list query names no session for a signed-in user:
    // the server knows the customer by it); no top-level-category header: nothing asks for it here.
    public final okhttp3.OkHttpClient graphqlHttpClient(aws.WafHeaderInterceptor wafTokenInterceptor) {
        // The interceptors are passed in this order: language, user agent, source identifier,
        // correlation ID, active token, then the WAF interceptor. Each call builds new locale
        // preferences, device info, UUID source and token lookup, while the refresh mutex stays
        // shared. instanceFactory's value has to be a NetworkErrorInterceptor.Factory, or the cast
        // throws ClassCastException.
        locale.LocalePreferences localePreferences = new locale.LocalePreferences(sharedPreferences(), new locale.LocaleMapperImpl());
        return network.client.ClientFactory.INSTANCE.createOkHttpClient(
                new accessory.query.AcceptLanguageInterceptor(localePreferences, localePreferences.getLocaleMapper(), orderProvider.get()),
                new accessory.query.UserAgentInterceptor(deviceInfo()), new accessory.query.SourceIdentifierHeaderInterceptor(uuidProvider()),
                new accessory.query.CorrelationIdInterceptor(), activeToken(), wafTokenInterceptor,
                new network.client.ClientFactory.InterceptorState.HasInterceptor(true),
                (accessory.query.NetworkErrorInterceptor.Factory) instanceFactory.get(), null);
    }

    // One lock for the token refreshes, so callers waiting on an expired token refresh it once.
    private final kotlinx.coroutines.sync.Mutex tokenRefreshMutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    // The logged-in customer's access token from the graph's token store, refreshed through the
    // authentication repository when it is about to expire (a refused refresh logs the user out).
    public final usecase.GetActiveToken<String> activeToken() {
        // The single value from cartApi.get() is the token store behind all four token read and
        // save use cases here, so access and refresh tokens are read from and written to the same
        // object.
        storage.TokenDataStore tokens = cartApi.get();
        logging.Logger logger = logger();
        // The refresh use case also gets authRepository's value, the logger, viewModelFactory's
        // value cast to LogoutUser and a new metricReporter(); the cast throws ClassCastException
        // if that value is not a LogoutUser.
        app.screen3.RefreshOAuthTokensUseCase refresh = new app.screen3.RefreshOAuthTokensUseCase(
                new app.screen3.GetOAuthRefreshTokenUseCase(tokens), new app.screen3.SaveOAuthAccessTokenUseCase(tokens),
                new app.screen3.SaveOAuthRefreshTokenUseCase(tokens), authRepository.get(), logger,
                (app.customer.session.LogoutUser) viewModelFactory.get(), metricReporter());
        // The near-expiry check gets the logger and a URL-safe parameter encoder, and the lookup
        // is handed the shared tokenRefreshMutex.
        return new app.screen3.GetActiveTokenUseCase(new app.screen3.GetOAuthAccessTokenUseCase(tokens),
                new app.screen3.IsOAuthAccessTokenNearExpirationUseCase(logger, new app.encoding.UrlSafeParameterEncoder()),
                refresh, tokenRefreshMutex);
    }
}
