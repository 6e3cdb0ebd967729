/*
 * Builds the dependency bundle for MyChargingStationFragment once and wraps it in a
 * ChargingScheduleFactoryProvider. On each inject it gives the fragment that factory, the activity
 * injector and a navigator. Several locals are passed to more than one consumer:
 * chargingSessionFactory, chargingEventBridge and inTheBoxFactory reach
 * ChargingScheduleDependencies both directly and through ChargingRepositoryProvider.
 * graphqlClientProvider and the app's cmsProvider together feed four storage and provider objects.
 */
package app.injection;

import app.analytics3.AnalyticsFactory;
import chargingdata.ChargingStorage;
import chargingevents.ChargingEventBridge;
import charging.navigation.ChargingNavigatorImpl;
import pridalio.PridaLioProvider;
import pridalio.PridaLioStore;
import chargingsession.ChargingSessionFactory;
import chargingstation.ChargingRepositoryProvider;
import chargingstation.ChargingScheduleDependencies;
import chargingstation.ChargingScheduleFactoryProvider;
import app.charging3.SyviTroViewModel;
import chargingtime.ChargingTimeProvider;
import checks.NullChecks;
import beldaria.ConfigProvider;
import dagger.android.AndroidInjector;
import app.service.di.DependencyProvider;
import energylinks.EnergyLinksProvider;
import errorhandling.ErrorHandler;
import eu.telmetix.shop.energy.charging.mychargingstation.presentation.ui.MyChargingStationFragment;
import app.di.providers.EventProvider;
import events.EventSource;
import factories.ChargingProviderFactory;
import formatting.FormatProvider;
import graphql.GraphqlClientProvider;
import inthebox.InTheBoxFactory;
import app.configurator2.LoggerProvider;
import app.analytics6.PairProvider;
import app.locale.factory.ContextLocaleFactory;
import productquery.ProductQueryProvider;
import provider.ConstantProvider;
import provider.ValueProvider;
import app.identity.ServiceFactory;

public final class MyChargingStationFragmentInjector implements AndroidInjector {
  public final ActivityComponent component;
  public final ConstantProvider injector;

  public MyChargingStationFragmentInjector(AppComponent appComponent, ActivityComponent activityComponent) {
    this.component = activityComponent;
    // One ChargingSessionFactory is made per injector and shared by the repository provider and
    // the dependencies bundle.
    ChargingSessionFactory chargingSessionFactory = new ChargingSessionFactory();
    EventSource eventSource = new EventSource(false);
    // eventProvider is shared by ChargingEventBridge and InTheBoxFactory, so both are built on the
    // same EventSource.
    EventProvider eventProvider = new EventProvider(eventSource, 1);
    ContextLocaleFactory contextLocaleFactory = appComponent.eventLogger;
    ChargingEventBridge chargingEventBridge = new ChargingEventBridge(contextLocaleFactory, eventProvider);
    InTheBoxFactory inTheBoxFactory = new InTheBoxFactory(eventProvider, 1);
    // The repository provider receives the same three instances that are passed again to
    // ChargingScheduleDependencies below.
    ChargingRepositoryProvider chargingRepositoryProvider = new ChargingRepositoryProvider(chargingSessionFactory, chargingEventBridge, inTheBoxFactory);
    GraphqlClientProvider graphqlClientProvider = activityComponent.graphqlClient;
    ValueProvider<ErrorHandler> provider = appComponent.cmsProvider;
    // graphqlClientProvider and provider are given unchanged to ChargingStorage, AnalyticsFactory,
    // PridaLioProvider and PridaLioStore.
    ChargingStorage chargingStorage = new ChargingStorage(graphqlClientProvider, provider);
    AnalyticsFactory analyticsFactory = new AnalyticsFactory(graphqlClientProvider, provider, 1);
    PridaLioProvider pridaLioProvider = new PridaLioProvider(graphqlClientProvider, provider);
    PridaLioStore pridaLioStore = new PridaLioStore(graphqlClientProvider, provider);
    // configProvider is shared by ProductQueryProvider, DependencyProvider and
    // EnergyLinksProvider.
    ConfigProvider configProvider = activityComponent.configProvider;
    ProductQueryProvider productQueryProvider = new ProductQueryProvider(configProvider, 2);
    PairProvider pairProvider = activityComponent.pairProvider;
    ServiceFactory serviceFactory = new ServiceFactory(pairProvider, 1);
    DependencyProvider dependencyProvider = new DependencyProvider(configProvider);
    ChargingTimeProvider chargingTimeProvider = new ChargingTimeProvider(activityComponent.delegatingFactory, 1);
    ChargingProviderFactory chargingProviderFactory = activityComponent.providerFactory;
    EnergyLinksProvider energyLinksProvider = new EnergyLinksProvider(chargingProviderFactory, configProvider, appComponent.cacheManager);
    FormatProvider formatProvider = appComponent.mediaResolver;
    LoggerProvider loggerProvider = appComponent.lazyHolder;
    // The fifteen parts built above are combined here once, and the resulting factory is what
    // every inject call hands out.
    ConstantProvider of = ConstantProvider.of(new ChargingScheduleFactoryProvider(new ChargingScheduleDependencies(chargingRepositoryProvider, chargingStorage, analyticsFactory, pridaLioProvider, pridaLioStore, formatProvider, productQueryProvider, serviceFactory, chargingSessionFactory, chargingEventBridge, dependencyProvider, inTheBoxFactory, chargingTimeProvider, energyLinksProvider, loggerProvider)));
    this.injector = of;
  }

  @Override
  public final void inject(Object obj) {
    // A null obj passes this cast and fails on the next line's field write; any other type throws
    // ClassCastException.
    MyChargingStationFragment myChargingStationFragment = (MyChargingStationFragment) obj;
    myChargingStationFragment.injector = this.component.activityInjector();
    myChargingStationFragment.viewModelFactory = (SyviTroViewModel.Factory) this.injector.instance;
    MainActivityContextProvider mainActivityContextProvider = this.component.activityContext;
    // The activity context goes through NullChecks.checkNotNull, under the label navController,
    // before ChargingNavigatorImpl is built from it.
    NullChecks.checkNotNull(mainActivityContextProvider, "navController");
    // A new ChargingNavigatorImpl is created on each inject call.
    myChargingStationFragment.navigator = new ChargingNavigatorImpl(mainActivityContextProvider);
  }
}
