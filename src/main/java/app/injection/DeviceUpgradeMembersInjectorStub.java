/*
 * Injects a DeviceUpgradeFragment. The constructor builds six trade-in use cases over one
 * repository provider, and a locale-based route provider that the query, analytics and step state
 * helpers share. It bundles these with the image cache, price formatter and logger into
 * TradeInDependencies behind a single view model factory. inject() gives the fragment that
 * factory, an activity injector and new mappers.
 */
package app.injection;

import apollo.ApolloQueryProvider;
import dagger.android.AndroidInjector;
import deviceimages.DeviceImageCacheProvider;
import deviceupgrade.DeviceUpgradeViewModel;
import deviceupgrade.DeviceUpgradeViewModelFactory;
import deviceupgrade.presentation.StepStateProvider;
import deviceupgrade.presentation.TradeInDependencies;
import deviceupgrademapping.DeviceUpgradeNavParamsMapper;
import deviceupgrade.StepListMapper;
import eu.telmetix.shop.deviceupgrade.ui.screen.DeviceUpgradeFragment;
import app.featureflag.FeatureFlagProvider;
import app.configurator2.LoggerProvider;
import prefs.LocaleProvider;
import pricing.PriceFormatterProvider;
import provider.InstanceFactory;
import provider.Provider;
import routes.RouteProvider;
import tradein.TradeInRepositoryProvider;
import tradeinanalytics.TradeInAnalyticsHandler;
import tradeinusecase.CacheTradeInUseCase;
import tradeinusecase.DeleteTradeInUseCase;
import tradeinusecase.LoadTradeInUseCase;
import tradeinusecase.RefreshTradeInUseCase;
import tradeinusecase.SaveTradeInUseCase;
import tradeinusecase.SyncTradeInUseCase;

public final class DeviceUpgradeMembersInjectorStub implements AndroidInjector {

    public final ActivityComponent module;
    public final InstanceFactory injector;

    public DeviceUpgradeMembersInjectorStub(AppComponent component, ActivityComponent module) {
        this.module = module;
        // All six trade-in use cases below share this one repository provider from the activity
        // component.
        TradeInRepositoryProvider tradeInRepositoryProvider = module.tradeInRepositoryProvider;
        LoadTradeInUseCase loadTradeIn = new LoadTradeInUseCase(tradeInRepositoryProvider);
        SaveTradeInUseCase saveTradeIn = new SaveTradeInUseCase(tradeInRepositoryProvider, 0);
        DeleteTradeInUseCase deleteTradeIn = new DeleteTradeInUseCase(tradeInRepositoryProvider);
        RefreshTradeInUseCase refreshTradeIn = new RefreshTradeInUseCase(tradeInRepositoryProvider);
        CacheTradeInUseCase cacheTradeIn = new CacheTradeInUseCase(tradeInRepositoryProvider);
        SyncTradeInUseCase syncTradeIn = new SyncTradeInUseCase(tradeInRepositoryProvider);
        LocaleProvider localeProvider = component.localeProvider;
        // This RouteProvider is built here rather than taken from a component, so each injector
        // object has its own. The query provider, the analytics handler, the step state provider
        // and the dependencies all share it.
        RouteProvider routeProvider = new RouteProvider(localeProvider, 1);
        ApolloQueryProvider apolloQueryProvider = new ApolloQueryProvider(routeProvider, 1);
        TradeInAnalyticsHandler tradeInAnalyticsHandler = new TradeInAnalyticsHandler(routeProvider, 1);
        Provider<FeatureFlagProvider> featureFlags = component.featureFlags;
        // Step state depends on the route provider and the app feature flags.
        StepStateProvider stepStateProvider = new StepStateProvider(routeProvider, featureFlags);
        DeviceImageCacheProvider imageCacheProvider = module.imageCacheProvider;
        PriceFormatterProvider priceFormatterProvider = component.priceFormatterProvider;
        LoggerProvider loggerProvider = component.loggerProvider;

        // The first six arguments are the use cases. The route provider appears here directly and
        // also inside the three helpers built above it.
        TradeInDependencies dependencies = new TradeInDependencies(
                loadTradeIn,
                saveTradeIn,
                deleteTradeIn,
                refreshTradeIn,
                cacheTradeIn,
                syncTradeIn,
                imageCacheProvider,
                priceFormatterProvider,
                routeProvider,
                apolloQueryProvider,
                tradeInAnalyticsHandler,
                stepStateProvider,
                loggerProvider
        );
        this.injector = InstanceFactory.of(new DeviceUpgradeViewModelFactory(dependencies));
    }

    @Override
    public final void inject(Object o) {
        DeviceUpgradeFragment fragment = (DeviceUpgradeFragment) o;
        // The injector field gets whatever createActivityInjector() returns at the time of each
        // call.
        fragment.injector = this.module.createActivityInjector();
        fragment.viewModelFactory = (DeviceUpgradeViewModel.Factory) this.injector.instance;
        // Both mappers are created on every inject(), so fragments never share them, unlike the
        // view model factory.
        fragment.deviceUpgradeMapper = new StepListMapper();
        fragment.deviceUpgradeNavParamsMapper = new DeviceUpgradeNavParamsMapper();
    }
}
