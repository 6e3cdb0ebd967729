/*
 * Injects a DeeplinkFragment. The constructor wires a large graph once, from app and activity
 * component providers: analytics, use cases for resolving, tracking, locale and short links, a
 * push-handling chain, a link parsing and matching chain, and a history recorder. These feed one
 * DeeplinkViewModelCreator, which is held inside a shared view model factory. inject() casts that
 * factory into the fragment and fills the fragment's other fields from providers, so the heavy
 * wiring runs once per injector and each injection only reads providers.
 */
package app.injection;

import abtest.AbTestRepository;
import cart.CartProvider;
import beldaria.ConfigProvider;
import content.ContentMapperProvider;
import content.ContentRepositoryProvider;
import contentloading.ContentLoaderFactory;
import dagger.android.AndroidInjector;
import deeplinkdata.DeeplinkHistoryProvider;
import deeplinkdata.DeeplinkSourceProvider;
import deeplinkresolver.DeeplinkResolverFactory;
import deeplinkservice.DeeplinkServiceFactory;
import deeplinkusecase.LocaleDeeplinkUseCaseFactory;
import deeplinkusecase.ResolveDeeplinkUseCaseFactory;
import deeplinkusecase.ShortLinkUseCaseFactory;
import deeplinkusecase.TrackDeeplinkUseCaseFactory;
import deeplinkviewmodel.DeeplinkAnalyticsFactory;
import deeplinkviewmodel.DeeplinkViewModelCreator;
import app.dialog2.AlertDialogHelper;
import dispatch.DispatchingHandlerFactory;
import eu.telmetix.shop.deeplink.presentation.DeeplinkFragment;
import eu.telmetix.shop.deeplink.presentation.DeeplinkViewModel;
import eu.telmetix.shop.deeplink.presentation.DeeplinkViewModelFactoryImpl;
import experiments.ExperimentRepository;
import app.featureflag.FeatureFlagProvider;
import history.HistoryRecorderFactory;
import linkparsing.LinkConfigFactory;
import linkparsing.LinkMatcherFactory;
import linkparsing.LinkParserFactory;
import linkparsing.LinkResolverFactory;
import app.locale.factory.ContextLocaleFactory;
import localization.LocalizedTextFactory;
import logging.Logger;
import app.configurator2.LoggerProvider;
import notification.NotificationBuilderFactory;
import notification.NotificationLoggerFactory;
import notificationhandler.NotificationHandlerFactory;
import app.analytics6.PairProvider;
import prefs.LocaleProvider;
import productflow.ProductFlowProvider;
import productflow.ProductFlowStateProvider;
import provider.InstanceFactory;
import provider.Provider;
import push.PushMessageHandlerFactory;
import remoteconfig.RemoteConfigFactory;
import routing.DeeplinkRouteFactory;
import search.SearchHistoryProvider;
import search.SearchProvider;
import settings.PreferenceStoreFactory;
import settings.SettingsStoreProvider;
import storage.SharedPreferencesProvider;
import stores.StoreLocatorProvider;
import tradein.TradeInRepositoryProvider;
import tradeinusecase.ClearTradeInUseCase;

public final class DeeplinkFragmentMembersInjectorStub implements AndroidInjector {

    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    public final InstanceFactory viewModelFactory;

    public DeeplinkFragmentMembersInjectorStub(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        DeeplinkSourceProvider deeplinkSourceProvider = appComponent.deeplinkSourceProvider;
        // This one route factory is used twice: it goes into the deeplink resolver and straight
        // into the view model creator, so both hold the same object.
        DeeplinkRouteFactory routeFactory = new DeeplinkRouteFactory(deeplinkSourceProvider, 1);
        SharedPreferencesProvider sharedPreferencesProvider = appComponent.sharedPreferencesProvider;
        // This preference store factory is built for the analytics only and is not shared with
        // anything else here.
        PreferenceStoreFactory preferenceStoreFactory = new PreferenceStoreFactory(sharedPreferencesProvider, 0);
        DeeplinkConfigProvider deeplinkConfigProvider = appComponent.deeplinkConfigProvider;
        SearchProvider searchProvider = activityComponent.searchProvider;
        ConfigProvider configProvider = activityComponent.configProvider;
        LoggerProvider loggerProvider = appComponent.loggerProvider;
        // The analytics draw on the deeplink config, the preference store built just above, the
        // search and config providers, and the logger.
        DeeplinkAnalyticsFactory deeplinkAnalytics = new DeeplinkAnalyticsFactory(deeplinkConfigProvider, preferenceStoreFactory, searchProvider, configProvider, loggerProvider);
        DeeplinkServiceFactory deeplinkServiceFactory = appComponent.deeplinkServiceFactory;
        // The single deeplinkServiceFactory backs three use cases: resolving here, and tracking
        // and short links further down.
        ResolveDeeplinkUseCaseFactory resolveDeeplinkUseCase = new ResolveDeeplinkUseCaseFactory(deeplinkServiceFactory, 0);
        Provider<AbTestRepository> abTestRepository = appComponent.abTestRepository;
        ApplicationScopeProvider applicationScopeProvider = appComponent.applicationScopeProvider;
        // Remote config comes from the A/B test repository together with the application scope. It
        // is used only by the push message handler.
        RemoteConfigFactory remoteConfig = new RemoteConfigFactory(abTestRepository, applicationScopeProvider);
        ContentRepositoryProvider contentRepositoryProvider = activityComponent.contentRepositoryProvider;
        ContentMapperProvider contentMapperProvider = activityComponent.contentMapperProvider;
        // Content loading, localized text, a new notification builder, a notification logger and
        // the feature flags together make up the notification handler.
        ContentLoaderFactory contentLoader = new ContentLoaderFactory(contentRepositoryProvider, contentMapperProvider, 1);
        ContextLocaleFactory contextLocaleFactory = appComponent.contextLocaleFactory;
        LocalizedTextFactory localizedText = new LocalizedTextFactory(contextLocaleFactory, 1);
        NotificationBuilderFactory notificationBuilder = new NotificationBuilderFactory();
        NotificationLoggerFactory notificationLogger = new NotificationLoggerFactory(loggerProvider, 0);
        Provider<FeatureFlagProvider> featureFlags = appComponent.featureFlags;
        NotificationHandlerFactory notificationHandler = new NotificationHandlerFactory(contentLoader, localizedText, notificationBuilder, notificationLogger, featureFlags);
        Provider<ExperimentRepository> experimentRepository = appComponent.experimentRepository;
        // The push message handler combines remote config, experiments and notification handling.
        // The dispatching handler wraps it, and only the dispatching handler reaches the view
        // model creator.
        PushMessageHandlerFactory pushMessageHandler = new PushMessageHandlerFactory(remoteConfig, experimentRepository, notificationHandler);
        DispatchingHandlerFactory dispatchingHandler = new DispatchingHandlerFactory(pushMessageHandler, 2);
        LocaleProvider localeProvider = appComponent.localeProvider;
        LocaleDeeplinkUseCaseFactory localeDeeplinkUseCase = new LocaleDeeplinkUseCaseFactory(localeProvider);
        // The parser and the matcher receive the same linkConfig instance, so they read the same
        // configuration object.
        LinkConfigFactory linkConfig = new LinkConfigFactory(configProvider, 0);
        LinkParserFactory linkParser = new LinkParserFactory(loggerProvider, linkConfig);
        UrlBuilderProvider urlBuilderProvider = appComponent.urlBuilderProvider;
        SearchHistoryProvider searchHistoryProvider = appComponent.searchHistoryProvider;
        ProductFlowProvider productFlowProvider = activityComponent.productFlowProvider;
        // The matcher also depends on the URL builder, the search history, the logger and the
        // activity's product flow provider.
        LinkMatcherFactory linkMatcher = new LinkMatcherFactory(urlBuilderProvider, linkConfig, searchHistoryProvider, loggerProvider, productFlowProvider);
        HostProvider hostProvider = appComponent.hostProvider;
        // The link resolver joins parser and matcher with the URL builder, host and search history
        // providers.
        LinkResolverFactory linkResolver = new LinkResolverFactory(linkParser, linkMatcher, urlBuilderProvider, hostProvider, searchHistoryProvider);
        DeeplinkHistoryProvider deeplinkHistoryProvider = appComponent.deeplinkHistoryProvider;
        DeviceInfoProvider deviceInfoProvider = appComponent.deviceInfoProvider;
        // The history recorder uses deeplink history, device info and feature flags. Together with
        // the link resolver and the shared route factory, it forms the deeplink resolver.
        HistoryRecorderFactory historyRecorder = new HistoryRecorderFactory(deeplinkHistoryProvider, deviceInfoProvider, featureFlags, 1);
        DeeplinkResolverFactory deeplinkResolver = new DeeplinkResolverFactory(linkResolver, historyRecorder, routeFactory);
        TrackDeeplinkUseCaseFactory trackDeeplinkUseCase = new TrackDeeplinkUseCaseFactory(deeplinkServiceFactory, 0);
        CartProvider cartProvider = appComponent.cartProvider;
        // Short links use the cart provider and device info in addition to the service factory.
        ShortLinkUseCaseFactory shortLinkUseCase = new ShortLinkUseCaseFactory(deeplinkServiceFactory, cartProvider, deviceInfoProvider);
        TradeInRepositoryProvider tradeInRepositoryProvider = activityComponent.tradeInRepositoryProvider;
        // Clearing a trade-in works through the activity's trade-in repository provider.
        ClearTradeInUseCase clearTradeInUseCase = new ClearTradeInUseCase(tradeInRepositoryProvider);
        PairProvider pairProvider = activityComponent.pairProvider;
        SessionManagerProvider sessionManagerProvider = appComponent.sessionManagerProvider;
        SettingsStoreProvider settingsStoreProvider = activityComponent.settingsStoreProvider;
        StoreLocatorProvider storeLocatorProvider = appComponent.storeLocatorProvider;
        DispatcherProvider dispatcherProvider = appComponent.dispatcherProvider;
        ProductFlowStateProvider productFlowStateProvider = activityComponent.productFlowStateProvider;
        // The argument order must follow the creator's constructor. Most arguments are Provider
        // references, and the constructor calls get() on none of them, so building this graph asks
        // no provider for a value.
        DeeplinkViewModelCreator viewModelCreator = new DeeplinkViewModelCreator(routeFactory, cartProvider, pairProvider, sessionManagerProvider, settingsStoreProvider, storeLocatorProvider, featureFlags, loggerProvider, deeplinkAnalytics, dispatcherProvider, resolveDeeplinkUseCase, searchHistoryProvider, dispatchingHandler, localeDeeplinkUseCase, deeplinkResolver, searchProvider, configProvider, trackDeeplinkUseCase, productFlowProvider,
                productFlowStateProvider, shortLinkUseCase, clearTradeInUseCase);
        // Wrapped once here. Each inject() reads instance and casts it to
        // DeeplinkViewModel.Factory, so every fragment injected by this object shares it.
        viewModelFactory = InstanceFactory.of(new DeeplinkViewModelFactoryImpl(viewModelCreator));
    }

    @Override
    public final void inject(Object o) {
        DeeplinkFragment fragment = (DeeplinkFragment) o;
        AppComponent appComponent = this.appComponent;
        // Both injectedFactory here and fragmentInjector at the end are set from
        // featureFlags.get(). Whether the two receive the same object depends on that provider.
        fragment.injectedFactory = appComponent.featureFlags.get();
        fragment.viewModelFactory = (DeeplinkViewModel.Factory) viewModelFactory.instance;
        // The notification manager comes from the activity component's provider each time inject()
        // runs.
        fragment.notificationManager = activityComponent.notificationManager.get();
        // Each injected fragment gets its own new AlertDialogHelper.
        fragment.navigationHelper = new AlertDialogHelper();
        // The logger provider's value is cast to Logger, so a provider that yields another type
        // makes inject() throw ClassCastException.
        fragment.analyticsTracker = (Logger) appComponent.loggerProvider.get();
        appComponent.androidInjector();
        fragment.fragmentInjector = appComponent.featureFlags.get();
    }
}
