/*
 * Builds the view-model factory for an InsightsFragment and injects it with the activity injector
 * and a tracker. The constructor assembles an energy dependency graph once. An event-logger switch
 * provider and the app event logger feed the repository, use case, locale source and
 * multi-provider, while the order provider feeds a service factory and a configurator context.
 * These combine into InsightsDependencies and then InsightsViewModelDependencies. Several objects
 * are built once and shared by reference across branches, so a change to one affects every
 * consumer that takes it.
 */
package app.injection;

import app.configurator.context.ConfiguratorContextFactory;
import app.energy.logging.EnergyLoggerFactory;
import app.timeslots.TimeSlotsMapper;
import app.timeslots.TimeSlotsSource;
import app.service.di.DependencyProvider;
import app.productquery.ProductQueryProvider;
import app.di2.SwitchFactory;
import app.di.factories.ServiceFactory;
import app.collection.presentation.SwitchProvider;
import app.factories.SwitchingProviderFactory;
import app.provider.wrap.WrappingFactory;
import app.factories.MultiProviderFactory;
import app.energy.insights.presentation.InsightsDependencies;
import app.energy.insights.presentation.InsightsViewModelDependencies;
import app.energy.insights.presentation.InsightsViewModelProvider;
import energy.insights.presentation.InsightsViewModel;
import app.energy.links.EnergyLinkBuilder;
import app.energy.insights.presentation.EnergyUrlProvider;
import app.energy.insights.presentation.EnergyDataSource;
import app.energy.insights.presentation.EnergyDataRepository;
import app.energy.insights.presentation.EnergyRepository;
import app.energy.insights.presentation.EnergyUseCase;
import app.energy.insights.presentation.EnergyDefaults;
import app.energy.insights.presentation.EnergyLocaleSource;
import app.energy.insights.presentation.EnergyPreferences;
import app.energy.insights.presentation.EnergyPrefsHolder;
import app.energy.insights.presentation.EnergyMapper;
import app.energy.insights.presentation.EnergyApiProvider;
import app.energy.insights.presentation.LanvoLiaHub;
import app.energy.insights.presentation.InsightsStateSource;
import app.energy.insights.presentation.InsightsHub;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.energy.insights.presentation.ui.InsightsFragment;
import provider.InstanceFactory;

public final class InsightsFragmentMembersInjector implements AndroidInjector {
    public final ActivityComponent activityComponent;
    public final InstanceFactory presenterProvider;

    public InsightsFragmentMembersInjector(AppComponent appComponent, ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
        // energyEventLogger is reused by the repository, the multi-provider and the switching
        // provider, so all three wrap the same chat-client source.
        SwitchProvider energyEventLogger = new SwitchProvider(appComponent.chatClient, 1);
        EnergyRepository energyRepository = new EnergyRepository(appComponent.eventLogger, energyEventLogger);
        // The use case combines a time-slot mapper with a data repository whose three parts all
        // read from appComponent.eventLogger.
        EnergyUseCase energyUseCase = new EnergyUseCase(new TimeSlotsMapper(), new EnergyDataRepository(new EnergyDataSource(appComponent.eventLogger, 0), new MultiProviderFactory(appComponent.eventLogger, 2), new WrappingFactory(appComponent.eventLogger, 1)));
        // lanvoLiaHub wraps this same use case and is later passed to both InsightsStateSource and
        // the view-model dependencies.
        LanvoLiaHub lanvoLiaHub = new LanvoLiaHub(energyUseCase, 0);
        EnergyDefaults energyDefaults = new EnergyDefaults();
        EnergyLocaleSource energyLocaleSource = new EnergyLocaleSource(appComponent.eventLogger, 0);
        // serviceFactory is shared by the configurator context factory and the energy API
        // provider.
        ServiceFactory serviceFactory = new ServiceFactory(appComponent.orderProvider, 1);
        // configuratorContextFactory reaches the graph three ways: through EnergyPreferences,
        // directly into InsightsDependencies, and into InsightsViewModelDependencies.
        ConfiguratorContextFactory configuratorContextFactory = new ConfiguratorContextFactory(appComponent.orderProvider, serviceFactory);
        EnergyPrefsHolder energyPrefsHolder = new EnergyPrefsHolder(0, new EnergyPreferences(configuratorContextFactory, 0));
        EnergyMapper energyMapper = new EnergyMapper(energyLocaleSource, energyPrefsHolder);
        MultiProviderFactory energyMultiProvider = new MultiProviderFactory(energyEventLogger, 3);
        InsightsDependencies insightsDependencies = new InsightsDependencies(energyRepository, lanvoLiaHub, energyDefaults, energyMapper, energyMultiProvider, configuratorContextFactory, energyPrefsHolder);
        EnergyLinkBuilder energyLinkBuilder = new EnergyLinkBuilder(activityComponent.supportChatProvider, activityComponent.configProvider, appComponent.cacheManager);
        EnergyLoggerFactory energyLoggerProvider = new EnergyLoggerFactory(new SwitchFactory(appComponent.warehouseRepository, appComponent.cmsProvider, 1), appComponent.tagManager);
        EnergyUrlProvider energyUrlProvider = new EnergyUrlProvider(activityComponent.pairProvider, 0);
        TimeSlotsSource timeSlotsSource = new TimeSlotsSource(activityComponent.configuratorContext, appComponent.cmsProvider);
        ProductQueryProvider productQueryProvider = new ProductQueryProvider(activityComponent.configProvider, 2);
        SwitchingProviderFactory energySwitchingProvider = new SwitchingProviderFactory(energyEventLogger, 1);
        // The state source builds its own InsightsHub over the shared switching provider,
        // multi-provider and use case, and also takes the shared repository and hub.
        InsightsStateSource lanvoLiaStateSource = new InsightsStateSource(new InsightsHub(energySwitchingProvider, energyMultiProvider, energyUseCase), energyRepository, energySwitchingProvider, lanvoLiaHub);
        DependencyProvider dependencyProvider = new DependencyProvider(activityComponent.configProvider);
        EnergyApiProvider energyApiProvider = new EnergyApiProvider(serviceFactory, appComponent.requestFactory, appComponent.tagManager);

        // Many arguments here repeat objects already inside insightsDependencies (repository, hub,
        // mapper, multi-provider, configurator context), so the view-model dependencies reach the
        // same instances by two routes.
        InsightsViewModelDependencies insightsViewModelDependencies = new InsightsViewModelDependencies(insightsDependencies, activityComponent.energyPresenterProvider, energyLinkBuilder, energyLoggerProvider, energyUrlProvider, configuratorContextFactory, timeSlotsSource, appComponent.mediaResolver, activityComponent.featureToggleProvider, productQueryProvider, lanvoLiaStateSource, energySwitchingProvider, dependencyProvider, energyMultiProvider, energyRepository, lanvoLiaHub, energyMapper, appComponent.orderProvider, energyApiProvider);
        this.presenterProvider = InstanceFactory.of(new InsightsViewModelProvider(insightsViewModelDependencies));
    }

    @Override
    public final void inject(Object instance) {
        InsightsFragment fragment = (InsightsFragment) instance;
        fragment.injector = this.activityComponent.activityInjector();
        // The cast fails with ClassCastException if the stored provider is not an
        // InsightsViewModel.Factory.
        fragment.viewModelFactory = (InsightsViewModel.Factory) this.presenterProvider.instance;
        // The tracker is fetched by a get() call on viewModelFactoryProvider on each inject.
        fragment.tracker = this.activityComponent.viewModelFactoryProvider.get();
    }
}
