/*
 * Assembles the dependency graph for the catalog search screen once per injector, then copies the
 * results into a CatalogSearchFragment. The constructor wires many providers from the app and
 * activity components into two objects: the searchPresenter and a CatalogSearchFactory2 held by
 * injector. Several intermediate objects go to more than one consumer, among them configProvider,
 * orderProvider, comparisonRepository and featureFlags, so these instances are shared rather than
 * built twice. inject reads the two stored objects back and fetches the remaining fields from the
 * components on every call.
 */
package app.injection;

import api.ApiService;
import app.services.AppServiceProvider;
import articles.ArticleRepository;
import cart.SessionCartProvider;
import cartdata.CartProvider;
import catalogsearch.CatalogSearchArgumentsProvider;
import app.catalog.search.CatalogSearchDirections;
import app.catalog.search.SearchDependencies;
import chat.ChatClientProvider;
import chatmessages.ChatMessageProvider;
import com.google.android.gms.internal.ads.gy0_2;
import comparison.ComparisonRepository;
import app.secondchance2.BelneZaProvider;
import app.secondchance2.SecondChanceSearchParams;
import beldaria.ConfigProvider;
import consentflow.ConsentFlowProvider;
import dagger.android.AndroidInjector;
import environment.EnvironmentProvider;
import errorhandling.ErrorHandler;
import eu.telmetix.shop.presentation.catalog.search.CatalogSearchFactory2;
import eu.telmetix.shop.presentation.catalog.search.CatalogSearchFragment;
import eu.telmetix.shop.presentation.catalog.search.CatalogSearchViewModel;
import eventlogging.EventLoggerSwitch;
import featureflags.FeatureFlags;
import featureflags.FeatureFlagsHolder;
import features.RemoteFeatureManager;
import hemingway.HemingwayLoggerProvider;
import app.factory4.ServiceProvider;
import hemingwaymapping.HemingwayMapper;
import app.configurator2.LoggerProvider;
import logging.Logger;
import messaging.MessageBus;
import app.navigation2.DeeplinkNavigator;
import navigation.NavigationFactory;
import navigation.NavigationRouter;
import navigation.NavigationRouterFactory;
import network.RequestFactory;
import notifications.SearchServiceProvider;
import app.analytics6.PairProvider;
import app.locale.factory.ContextLocaleFactory;
import postalcode.PostalCodeProvider;
import priceviews.PriceViewProvider;
import productcards.ProductCardFactory;
import productproviders.ProviderFactory;
import promos.PromoViewStateProvider;
import provider.ConstantProvider;
import provider.SingleInstanceProvider;
import provider.ValueProvider;
import quincy.QuincyRepository;
import responses.ApiResponseProvider;
import responses.ChatResponseProvider;
import app.search.bridge.SearchRepositoryProvider;
import searchstate.SearchStateProvider;
import app.cart.reactive.SharedRepositoryProvider;
import app.search.filter.StateFactory;
import suggestions.SearchSuggestionsProvider;
import app.factory6.ProviderSwitch;
import trackingdata.TrackingProvider;
import viewmodels.ViewModelFactory;

public final class CatalogSearchFragmentInjector implements AndroidInjector {
  /**
   * Kept because inject fetches orderProvider, lazyHolder, the chat service and the request
   * builder from it on every call.
   */
  public final AppComponent applicationComponent;
  public final ActivityComponent component;
  /**
   * Built once in the constructor; inject wraps this same instance in a new ViewModelFactory each
   * time.
   */
  public final SearchStateProvider searchPresenter;
  public final ConstantProvider injector;

  public CatalogSearchFragmentInjector(AppComponent appComponent, ActivityComponent activityComponent, CatalogSearchDirections catalogSearchDirections, gy0_2 searchBridge, CatalogSearchFragment catalogSearchFragment) {
    this.applicationComponent = appComponent;
    this.component = activityComponent;
    // Wraps the fragment passed to the constructor, so the arguments provider reads from that
    // instance and not from the object later given to inject.
    ConstantProvider of = ConstantProvider.of(catalogSearchFragment);
    CatalogSearchArgumentsProvider catalogSearchArgumentsProvider = new CatalogSearchArgumentsProvider(catalogSearchDirections, of, new SearchServiceProvider(appComponent.networkModule));
    ValueProvider<SearchSuggestionsProvider> searchSuggestions = appComponent.searchSuggestions;
    ConfigProvider configProvider = activityComponent.configProvider;
    // This same ComparisonRepository is later passed to both ProductCardFactory and
    // BelneZaProvider.
    ComparisonRepository comparisonRepository = new ComparisonRepository(searchSuggestions, configProvider);
    ProviderSwitch providerSwitch = new ProviderSwitch(appComponent.eventDispatcher, 1);
    ChatClientProvider chatClient = appComponent.chatClient;
    RequestFactory requestFactory = appComponent.requestFactory;
    ProviderFactory providerFactory = new ProviderFactory(chatClient, requestFactory);
    // Built here from requestFactory rather than taken from a component; PromoViewStateProvider
    // and ProductCardFactory share this instance.
    AppServiceProvider appServiceProvider = new AppServiceProvider(requestFactory, 1);
    PromoViewStateProvider promoViewStateProvider = new PromoViewStateProvider(appServiceProvider, configProvider);
    SharedRepositoryProvider sharedRepositoryProvider = new SharedRepositoryProvider(chatClient, configProvider);
    ChatMessageProvider chatMessageProvider = new ChatMessageProvider(chatClient);
    PriceViewProvider priceViewProvider = new PriceViewProvider(chatClient, requestFactory);
    ValueProvider<RemoteFeatureManager> orderProvider = appComponent.orderProvider;
    ContextLocaleFactory eventLogger = appComponent.eventLogger;
    // ProductCardFactory reaches the presenter only through consentFlowProvider and then
    // belneZaProvider, so any change to its inputs flows into search along that chain.
    ProductCardFactory productCardFactory = new ProductCardFactory(providerSwitch, providerFactory, promoViewStateProvider, appServiceProvider, configProvider, sharedRepositoryProvider, comparisonRepository, orderProvider, chatMessageProvider, requestFactory, eventLogger, priceViewProvider);
    ConsentFlowProvider consentFlowProvider = new ConsentFlowProvider(productCardFactory, 3);
    BelneZaProvider belneZaProvider = new BelneZaProvider(comparisonRepository, consentFlowProvider, orderProvider, configProvider);
    MessageBus messageBus = appComponent.messageBus;
    // searchBridge and messageBus go into both SearchRepositoryProvider and FeatureFlagsHolder, so
    // both objects see the same instances.
    SearchRepositoryProvider searchRepositoryProvider = new SearchRepositoryProvider(searchBridge, messageBus, appComponent.surveyProvider);
    FeatureFlagsHolder featureFlagsHolder = new FeatureFlagsHolder(searchBridge, messageBus);
    PostalCodeProvider postalCodeProvider = new PostalCodeProvider(appComponent.energySelectionProvider);
    QuincyRepository quincyRepository = new QuincyRepository(appComponent.preferencesFactory, orderProvider);
    TrackingProvider trackingProvider = appComponent.trackingProvider;
    NavigationFactory navigationFactory = new NavigationFactory(trackingProvider);
    // SessionCartProvider and, further down, HemingwayMapper feed ArticleRepository, which
    // featureFlags then wraps for the two navigation objects.
    SessionCartProvider sessionCartProvider = new SessionCartProvider(appComponent.userSessionProvider, appComponent.cartCache);
    EnvironmentProvider environmentProvider = new EnvironmentProvider(activityComponent.locatorProvider, activityComponent.locatorFactory, 1);
    EventLoggerSwitch eventLoggerSwitch = new EventLoggerSwitch(eventLogger, 1);
    ServiceProvider serviceProvider = new ServiceProvider();
    LoggerProvider loggerProvider = appComponent.lazyHolder;
    HemingwayLoggerProvider hemingwayLoggerProvider = new HemingwayLoggerProvider(loggerProvider, 0);
    HemingwayMapper hemingwayMapper = new HemingwayMapper(environmentProvider, eventLoggerSwitch, serviceProvider, hemingwayLoggerProvider, orderProvider);
    ArticleRepository articleRepository = new ArticleRepository(sessionCartProvider, appComponent.cookieSyncProvider, hemingwayMapper);
    // This one FeatureFlags instance is shared by NavigationRouter and NavigationRouterFactory;
    // trackingProvider is likewise shared by navigationFactory and deeplinkNavigator.
    FeatureFlags featureFlags = new FeatureFlags(articleRepository, 2);
    NavigationRouter navigationRouter = new NavigationRouter(navigationFactory, featureFlags, 0);
    DeeplinkNavigator deeplinkNavigator = new DeeplinkNavigator(trackingProvider, 0);
    NavigationRouterFactory navigationRouterFactory = new NavigationRouterFactory(deeplinkNavigator, featureFlags, 0);
    ApiService apiService = appComponent.apiService;
    ValueProvider<ErrorHandler> cmsProvider = appComponent.cmsProvider;
    // apiService and cmsProvider are given to both ChatClientProvider and ApiResponseProvider, and
    // ChatResponseProvider then combines the two.
    ChatClientProvider chatClientProvider = new ChatClientProvider(apiService, cmsProvider, 1);
    ApiResponseProvider apiResponseProvider = new ApiResponseProvider(apiService, cmsProvider);
    ChatResponseProvider chatResponseProvider = new ChatResponseProvider(chatClientProvider, apiResponseProvider);
    CartProvider cartProvider = new CartProvider(appComponent.reminderScheduler, cmsProvider);
    PairProvider pairProvider = activityComponent.pairProvider;
    // Built last because it consumes catalogSearchArgumentsProvider, belneZaProvider,
    // navigationRouter, chatResponseProvider, cartProvider and other locals built above.
    // pairProvider, loggerProvider and orderProvider are reused by searchDependencies below.
    this.searchPresenter = new SearchStateProvider(catalogSearchArgumentsProvider, appComponent.notificationPolicy, searchSuggestions, belneZaProvider, loggerProvider, searchRepositoryProvider, featureFlagsHolder, pairProvider, activityComponent.consentProvider, activityComponent.switchFactory, postalCodeProvider, quincyRepository, navigationRouter, navigationRouterFactory, activityComponent.configuredProvider, chatResponseProvider, orderProvider, cartProvider, appComponent.rumModuleProvider);
    SearchDependencies searchDependencies = new SearchDependencies(pairProvider, loggerProvider, orderProvider);
    // Built once, so every inject call hands the same held value to viewModelFactory2.
    ConstantProvider of2 = ConstantProvider.of(new CatalogSearchFactory2(searchDependencies));
    this.injector = of2;
  }

  @Override
  public final void inject(Object obj) {
    // A null obj passes this cast and then fails with a NullPointerException on the first field
    // write.
    CatalogSearchFragment catalogSearchFragment = (CatalogSearchFragment) obj;
    // A new ViewModelFactory is created on every call, but each one wraps the single
    // searchPresenter owned by this injector.
    catalogSearchFragment.viewModelFactory = new ViewModelFactory<>(SingleInstanceProvider.of(this.searchPresenter));
    // The shared factory wraps the static StateFactory.InstanceHolder.INSTANCE, so every injected
    // fragment gets the same StateFactory.
    catalogSearchFragment.sharedViewModelFactory = new ViewModelFactory<>(SingleInstanceProvider.of(StateFactory.InstanceHolder.INSTANCE));
    catalogSearchFragment.notificationManager = this.component.injectorFactory.get();
    AppComponent appComponent = this.applicationComponent;
    // orderProvider.get() and the two create calls on the next line run on every inject; nothing
    // is kept between calls.
    catalogSearchFragment.mireNorManager = appComponent.orderProvider.get();
    catalogSearchFragment.secondChanceResultMapper = new SecondChanceSearchParams(appComponent.createChatService(), appComponent.createRequestBuilder());
    catalogSearchFragment.snackbarNotifier = this.component.snackbarNotifierProvider.get();
    // The value from lazyHolder is cast to Logger, and a value of any other type throws
    // ClassCastException here.
    catalogSearchFragment.logger = (Logger) appComponent.lazyHolder.get();
    // Reads the factory built in the constructor and casts it to
    // CatalogSearchViewModel.ViewModelFactory; a mismatch throws ClassCastException.
    catalogSearchFragment.viewModelFactory2 = (CatalogSearchViewModel.ViewModelFactory) this.injector.instance;
  }
}
