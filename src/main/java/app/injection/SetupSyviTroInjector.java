/*
 * Gathers seven collaborators into SetupSyviTroDependencies and wraps them in a
 * SetupSyviTroFactoryProvider held by injector; inject only copies stored values into the
 * fragment. The app's eventLogger is used twice, once inside ScheduleLocaleProvider and once
 * passed directly. The activity's graphqlClient and the app's cmsProvider are shared by
 * AnalyticsFactory and SyviTroStorage.
 */
package app.injection;

import app.analytics3.AnalyticsFactory;
import chargingdata.SyviTroStorage;
import syvitro.ScheduleLocaleProvider;
import syvitro.SetupSyviTroDependencies;
import syvitro.SetupSyviTroFactoryProvider;
import misato.SetupSyviTroViewModel;
import dagger.android.AndroidInjector;
import errorhandling.ErrorHandler;
import eu.telmetix.shop.energy.charging.setupchargingschedule.presentation.ui.SetupSyviTroFragment;
import graphql.GraphqlClientProvider;
import app.configurator2.LoggerProvider;
import app.analytics6.PairProvider;
import app.locale.factory.ContextLocaleFactory;
import privacyconsent.ConsentProvider;
import provider.ConstantProvider;
import provider.ValueProvider;
import schedulemapping.SyviTroMapper;

/**
 * Builds the setup charging schedule view model factory once and wires it, with the activity
 * injector, into SetupSyviTroFragment.
 */
public final class SetupSyviTroInjector implements AndroidInjector {
  public final ActivityComponent component;
  public final ConstantProvider injector;

  public SetupSyviTroInjector(AppComponent appComponent, ActivityComponent activityComponent) {
    this.component = activityComponent;
    ContextLocaleFactory eventLogger = appComponent.eventLogger;
    ScheduleLocaleProvider scheduleLocaleProvider = new ScheduleLocaleProvider(eventLogger);
    // A new SyviTroMapper with no inputs is created for each injector.
    SyviTroMapper syviTroMapper = new SyviTroMapper();
    GraphqlClientProvider graphqlClientProvider = activityComponent.graphqlClient;
    ValueProvider<ErrorHandler> cmsProvider = appComponent.cmsProvider;
    AnalyticsFactory analyticsFactory = new AnalyticsFactory(graphqlClientProvider, cmsProvider, 1);
    SyviTroStorage syviTroStorage = new SyviTroStorage(graphqlClientProvider, cmsProvider);
    PairProvider pairProvider = activityComponent.pairProvider;
    // ConsentProvider is built on the activity's pairProvider, the same one other injectors take
    // from this component.
    ConsentProvider consentProvider = new ConsentProvider(pairProvider);
    LoggerProvider loggerProvider = appComponent.lazyHolder;
    SetupSyviTroDependencies dependencies = new SetupSyviTroDependencies(scheduleLocaleProvider, syviTroMapper, analyticsFactory, syviTroStorage, consentProvider, eventLogger, loggerProvider);
    ConstantProvider of = ConstantProvider.of(new SetupSyviTroFactoryProvider(dependencies));
    this.injector = of;
  }

  @Override
  public final void inject(Object obj) {
    // A null obj passes this cast and fails at the next line; any other type throws
    // ClassCastException.
    SetupSyviTroFragment setupSyviTroFragment = (SetupSyviTroFragment) obj;
    setupSyviTroFragment.injector = this.component.activityInjector();
    // The cast to SetupSyviTroViewModel.Factory throws ClassCastException if the held value is of
    // another type.
    setupSyviTroFragment.viewModelFactory = (SetupSyviTroViewModel.Factory) this.injector.instance;
  }
}
