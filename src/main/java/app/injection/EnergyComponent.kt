/*
 * Builds, for one main activity, the energy section's screen injectors and the object trees behind
 * them, reading shared services from the activity component and its parent. Almost every accessor
 * is a function that builds fresh objects on each call, so two screens get separate repositories,
 * mappers and use cases; the one exception is the lazily built selected contract store, which the
 * data loader, contract selector and profile share. Each injector sets a fragment's fields,
 * chiefly a view model factory whose create call assembles the view model from these trees. My
 * charging station, schedule set-up and my contracts route creation through the fragment's
 * ViewModelProvider, so that fragment keeps one instance per view model class.
 */
package app.injection

import app.charging.graphql.ApolloClientHolder
import app.charging.graphql.ChargingStationsRepositoryImpl
import app.charging.mapper.ChargePointToChargingStationMapper
import app.charging.mapper.CreateScheduleOverrideResponseMapper
import app.charging.mapper.CreateSyviTroMapper
import app.charging.mapper.SyviTroOverrideResponseMapper
import app.charging.mapper.UpdateSyviTroResponseMapper
import app.charging2.GetChargingStationByUuidUseCase
import app.charging2.UpdateSyviTroUseCase
import app.charging3.ChargingAnalytics
import app.charging3.MyChargingStationDependencies
import app.charging3.SyviTroViewModel
import app.charging4.ChargingStateMapper
import app.pridalio.ChargingStationReadyMapper
import app.pridalio.CreateSyviTroOverrideUseCase
import app.pridalio.UpdateSyviTroOverrideUseCase
import androidx.navigation.fragment.findNavController
import charging.navigation.ChargingNavigatorImpl
import com.google.android.gms.internal.ads.i10_2
import energy.links.PathResourceMapper
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import eu.telmetix.shop.energy.charging.mychargingstation.presentation.ui.MyChargingStationFragment
import faq.domain.GetFaqUseCase
import faq.mapper.FaqToFaqBlockViewStateMapper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.charging.mapper.ChargingStationAddressMapper
import app.charging.mapper.ChargingStationMapper
import app.charging.mapper.SessionToChargingSessionMapper
import app.charging.mapper.SyviTroMapper
import app.charging.mapper.SyviTroOverrideMapper
import app.charging2.IsChargingSessionOverridableUseCase
import app.charging2.IsSyviTroDueUseCase
import app.charging2.IsSyviTroOverridableUseCase
import app.common2.StringResolver
import app.contracts.data.ContractsRepositoryImpl
import app.contracts.data.ContractsService
import app.contracts.storage.SelectedContractStore
import app.di2.BaseUrlBuilder
import graphql.GraphqlErrorsToDomainErrorsMapper
import app.provider2.OperationExecutor
import rest.RestErrorToDomainErrorMapper
import charging.ChargingStatusResolver
import charging.TimeWindow
import contract.mapping.ContractLocationStatusMapper
import contract.mapping.ContractMapper
import contract.mapping.ContractResponseMapper
import contract.mapping.UserContractStatusMapper
import contractselection.ClearSelectedContractUseCase
import dagger.android.AndroidInjector
import energy.entrance.EnergyEntranceDirectionMapper
import energy.links.UrlResolver
import energy.navigation.CreateInitialScreenState
import energy.navigation.DataLoaderViewModel
import energy.selection.ContractQueryMapper
import energy.selection.SelectedContractIdsProvider
import energy.selection.SelectedContractResolver
import eu.telmetix.shop.energy.entrance.dataloader.presentation.ui.DataLoaderFragment
import eu.telmetix.shop.energy.gate.presentation.ui.GateFragment
import app.ralnevan.AnalyticsTrackerHolder
import app.ralnevan.GateViewModel
import app.contract.selector.ContractSelectorAnalytics
import app.contract.selector.ContractSelectorState
import app.contract.selector.ContractSelectorViewModel
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContractIds
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import eu.telmetix.shop.energy.contractselector.presentation.ui.ContractSelectorFragment
import eu.telmetix.shop.energy.contractselector.presentation.ui.models.NavigationDirection
import textutil.SaveSelectedContractUseCase
import analytics.ProfileAnalyticsTracker
import app.account.GetAccountInformationUseCase
import app.bitmap.GetContractAddress
import app.bitmap.GetIsConsentWarningNoticeVisible
import app.energy.logging.EnergyLogger
import app.energy.profile2.ReportStatusApi
import app.errors.ErrorReporter
import app.errors.LogLevel
import blocks.OverviewBlockViewModel
import blocks.RenewBannerBlockViewModel
import builders.BuildInfoCardBlockState
import builders.BuildMenuItems
import com.squareup.moshi.Moshi
import contract.GetDebtorContractUseCase
import energy.profile.viewmodel.ProfileBlockDependencies
import energy.profile.viewmodel.ProfileViewModel
import errorhandling.DefaultErrorHandler
import eu.telmetix.shop.energy.profile.ui.screen.ProfileFragment
import mapping.ReportStatusMapper
import notice.GetEnergyNoticeUseCase
import okhttp3.OkHttpClient
import reportstatus.GetReportStatusUseCase
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import textutil.BaseSearchViewModel
import app.charging2.CreateSyviTroUseCase
import calibration.GetCalibratedChargingScheduleDates
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import eu.telmetix.shop.energy.charging.setupchargingschedule.presentation.ui.SetupSyviTroFragment
import initialschedule.GetInitialScheduleUseCase
import misato.CreateInitialScreenState as CreateSetupSyviTroState
import misato.SetupSyviTroAnalyticsTracker
import misato.SetupSyviTroViewModel
import app.analytics.ContractsAnalyticsTracker
import app.contract2.GetMyEnergyContractUseCase
import app.delivery2.MyContractsScreenState
import app.delivery2.MyContractsViewModel
import contracts.mapper.ContractDomainToContractPresentationMapper
import eu.telmetix.shop.mycontracts.ui.screen.MyContractsFragment
import app.analytics6.CompositeTracker
import app.webview.analytics.WebAnalyticsBridge
import eu.telmetix.shop.energy.webview.presentation.ui.WebViewFragment as EnergyWebViewFragment
import notification.InAppNotificationManager
import useragent.UserAgentCreator
import webview.WebViewViewModel as EnergyWebViewViewModel
import app.featureflag.FeatureFlag
import app.remoteconfig.InsightsMireNorManager
import app.usecase.UseCase
import currency.format.CurrencyValueFormatter
import energy.feedback.FeedbackBinaryHandlerFactory
import energy.insights.builders.BuildCommoditiesOverviewBreakdownBlockState
import energy.insights.builders.BuildCommodityOverviewViewState
import energy.insights.builders.BuildEmptyGraphEntriesViewState
import energy.insights.builders.CreateDateModeTabsViewStates
import energy.insights.domain.GetDatePickerViewState
import energy.insights.domain.GetUserCommodityTypes
import energy.insights.mappers.MapToCommodityType
import energy.insights.mappers.MapToCommodityValuesViewState
import energy.insights.mappers.MapToDateMode
import energy.insights.mappers.MapToDefaultCommodityValues
import energy.insights.mappers.MapToMeterReadingsViewState
import energy.insights.presentation.CreateInitialScreenState as CreateInsightsState
import energy.insights.presentation.InsightsTracker
import energy.insights.presentation.InsightsViewModel
import energy.links.GetFaqIdUseCase
import energy.meterreadings.GetMeterReadingsUseCase
import energy.notice.EnergyNoticeUseCase
import eu.telmetix.shop.energy.common.domain.meterreadings.Commodity
import eu.telmetix.shop.energy.insights.presentation.ui.InsightsFragment
import currency.CurrencyFormatter

/**
 * The energy section's objects for one main activity: the customer's contracts (asked over the
 * app's graph's Apollo client), the selected contract's store, the section's links, and the
 * injectors of its screens.
 */
class EnergyComponent(private val component: ActivityComponent) {
    /**
     * A getter, not a captured value, so each use reads whatever parent the activity component
     * holds at that moment; activity below works the same way.
     */
    private val parent get() = component.parent
    private val activity get() = component.activity

    /**
     * A new resolver on each call, over the current activity's resources and the activity itself;
     * each builder below that needs one gets its own.
     */
    private fun stringResolver() = StringResolver(activity.resources, activity)

    /**
     * Built on first access from the parent's shared preferences and then reused, so a choice
     * saved by the contract selector is held in the same store the data loader's clear use cases
     * and ids provider and the profile are given; Kotlin's default lazy is synchronized, so
     * concurrent first reads still make one store.
     */
    val selectedContractStore by lazy { SelectedContractStore(parent.sharedPreferences()) }

    /**
     * Nests the three overridability checks; the station mapper, the charging state mapper and
     * both status resolver classes each call this, so each gets its own chain.
     */
    private fun isChargingSessionOverridable() =
        IsChargingSessionOverridableUseCase(IsSyviTroOverridableUseCase(IsSyviTroDueUseCase()))

    /**
     * Each call assembles a complete station mapper tree with its own status resolver and
     * overridability chain; contractMapper and chargingStationsRepository each call it, so no
     * mapper instance is shared between them.
     */
    private fun chargingStationMapper() = ChargingStationMapper(
        SessionToChargingSessionMapper(SyviTroOverrideMapper()),
        SyviTroMapper(TimeWindow),
        ChargingStationAddressMapper(),
        ChargingStatusResolver(isChargingSessionOverridable()),
    )

    /**
     * Called twice by contractsRepository, giving the status mapper and the response mapper two
     * separate ContractMapper trees.
     */
    private fun contractMapper() = ContractMapper(
        ContractLocationStatusMapper(),
        chargingStationMapper(),
    )

    /**
     * A new repository per call: the executor maps GraphQL and REST errors to domain errors, and
     * the service runs over whatever client the parent's apiClientProvider yields at that moment.
     */
    internal fun contractsRepository() = ContractsRepositoryImpl(
        OperationExecutor(GraphqlErrorsToDomainErrorsMapper(), RestErrorToDomainErrorMapper()),
        ContractsService(parent.apiClientProvider.get()),
        UserContractStatusMapper(contractMapper()),
        ContractResponseMapper(contractMapper()),
    )

    /**
     * Reads trackingParams afresh on each call, so a builder made later takes whatever tracking
     * parameters the provider yields then, combined with the activity's locale preferences and the
     * build settings.
     */
    private fun baseUrlBuilder() = BaseUrlBuilder(component.localePreferences, parent.trackingParams.get(), parent.buildSettings())

    /**
     * Each call makes its own base url builder, so urlResolver() and the separate baseUrlBuilder()
     * handed to the data loader are two distinct builders over the same inputs.
     */
    fun urlResolver() = UrlResolver(baseUrlBuilder(), stringResolver(), component.localePreferences)

    /**
     * Called by the data loader's factory with the path and optional entrance source the fragment
     * was opened with; the repository, url builders and resolvers are new per view model, while
     * both ClearSelectedContractUseCase instances and the ids provider share
     * selectedContractStore, so a clear from either path empties the same stored choice.
     */
    internal fun dataLoaderViewModel(path: String, entranceSource: String?) = DataLoaderViewModel(
        CreateInitialScreenState(),
        path,
        entranceSource,
        ContractQueryMapper(contractsRepository()),
        SelectedContractIdsProvider(ClearSelectedContractUseCase(selectedContractStore), selectedContractStore),
        ClearSelectedContractUseCase(selectedContractStore),
        SelectedContractResolver(),
        parent.userLoggedInNotifier.get(),
        parent.logger(),
        baseUrlBuilder(),
        urlResolver(),
        EnergyEntranceDirectionMapper(stringResolver()),
        component.localePreferences,
    )

    /** The energy gate: its view model over the session, the app's locale, the section's links and the tracker. */
    fun gateInjectorFactory() = AndroidInjector.Factory<GateFragment> {
        // Each inject gives the fragment a new factory; the view model takes navigateToEnergyLink
        // from its arguments, and the service and request factories are fetched from the parent's
        // providers when the view model is built, not when the fragment is injected.
        AndroidInjector { fragment ->
            fragment.viewModelFactory = GateViewModel.Factory { arguments ->
                GateViewModel(
                    arguments.navigateToEnergyLink,
                    parent.serviceFactory.get(),
                    parent.requestFactory.get(),
                    urlResolver(),
                    AnalyticsTrackerHolder(parent.tracker()),
                )
            }
        }
    }

    /** The contract selector: its view model over the contracts it was opened with, storing a remembered choice. */
    internal fun contractSelectorInjectorFactory() = AndroidInjector.Factory<ContractSelectorFragment> {
        // Every create call builds a new state object and a save use case bound to the shared
        // store, so the selection it saves lands in the same store the data loader's ids provider
        // reads from.
        AndroidInjector { fragment ->
            fragment.viewModelFactory = object : ContractSelectorViewModel.ContractSelectorFactory {
                override fun create(
                    contracts: List<Contract>,
                    selectedContractIds: SelectedContractIds?,
                    navigationDirection: NavigationDirection?,
                    originTrackingEvent: String?,
                ) = ContractSelectorViewModel(
                    ContractSelectorState(),
                    selectedContractIds,
                    contracts,
                    navigationDirection,
                    originTrackingEvent,
                    SaveSelectedContractUseCase(selectedContractStore),
                    ContractSelectorAnalytics(parent.tracker()),
                )
            }
        }
    }

    /** The data loader: its view model for the path it was opened at, and the activity's snackbar. */
    fun dataLoaderInjectorFactory() = AndroidInjector.Factory<DataLoaderFragment> {
        // The activity itself is the fragment's snackbar display, so the activity type must serve
        // as one.
        AndroidInjector { fragment ->
            fragment.snackbarDisplay = activity
            fragment.viewModelFactory = object : DataLoaderViewModel.Factory {
                // Delegates to dataLoaderViewModel, so each create call builds a wholly new tree;
                // no earlier view model is reused here.
                override fun create(path: String, entranceSource: String?) = dataLoaderViewModel(path, entranceSource)
            }
        }
    }

    /** The energy host's monthly overview (its report status), with the app's HTTP client. */
    private fun reportStatusApi() = Retrofit.Builder()
        .baseUrl(parent.buildSettings().energyApiBaseUrl)
        .client(parent.lazyBox.get() as OkHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()
        .create(ReportStatusApi::class.java)

    /** The energy screens' error reports, to the app's logger. */
    private fun energyLogger() = EnergyLogger(
        GetAccountInformationUseCase(component.accountRepository(), DefaultErrorHandler()),
        object : ErrorReporter {
            override suspend fun report(level: LogLevel, message: String, extras: Map<String, String>, throwable: Throwable?) {
                // With a throwable the message and extras go to the logger's exception call,
                // otherwise to its error call; for example a report carrying an IOException is
                // logged as an exception, one with a null throwable as an error.
                if (throwable != null) parent.logger().exception(message, throwable, extras) else parent.logger().error(message, extras)
            }
        },
    )

    /**
     * The energy profile: its view model over the contract it was opened with, the customer's
     * contracts (a refreshed contract asked again by debtor number), the report status and links.
     * The tree holds no source of an energy notice: none shows.
     */
    internal fun profileInjectorFactory() = AndroidInjector.Factory<ProfileFragment> {
        // Each create call gives the profile its own contracts repository, report status API
        // client and energy logger, while handing it the shared selectedContractStore.
        AndroidInjector { fragment ->
            fragment.viewModelFactory = object : ProfileViewModel.Factory {
                // The contracts list and selected contract come from the caller;
                // GetIsConsentWarningNoticeVisible is built twice, once inside the block
                // dependencies and once directly, so the two are separate instances.
                override fun create(selectedContract: SelectedContract, deeplinkId: String?, contracts: List<Contract>) = ProfileViewModel(
                    ProfileBlockDependencies(
                        BuildInfoCardBlockState(),
                        GetIsConsentWarningNoticeVisible(),
                        GetContractAddress(),
                        BaseSearchViewModel(),
                        BuildMenuItems(),
                    ),
                    contracts,
                    selectedContract,
                    deeplinkId,
                    selectedContractStore,
                    ProfileAnalyticsTracker(parent.tracker()),
                    urlResolver(),
                    GetDebtorContractUseCase(contractsRepository(), DefaultErrorHandler()),
                    energyLogger(),
                    GetReportStatusUseCase(reportStatusApi(), DefaultErrorHandler()),
                    GetIsConsentWarningNoticeVisible(),
                    ReportStatusMapper(),
                    GetEnergyNoticeUseCase { null },
                    RenewBannerBlockViewModel.Factory(::RenewBannerBlockViewModel),
                    OverviewBlockViewModel.Factory(::OverviewBlockViewModel),
                )
            }
        }
    }

    /** The charge points' GraphQL operations (the station, its schedule and its overrides). */
    private fun chargingStationsRepository() = ChargingStationsRepositoryImpl(
        networking.OperationExecutor(),
        ApolloClientHolder(parent.apiClientProvider.get()),
        CreateSyviTroMapper(SyviTroMapper(TimeWindow)),
        ChargePointToChargingStationMapper(chargingStationMapper()),
        UpdateSyviTroResponseMapper(SyviTroMapper(TimeWindow)),
        CreateScheduleOverrideResponseMapper(SyviTroOverrideMapper()),
        SyviTroOverrideResponseMapper(SyviTroOverrideMapper()),
    )

    /**
     * My charging station: its view model over the station it was opened with, refreshed, switched
     * and overridden through the charge points' operations; its help section from the FAQ.
     */
    internal fun myChargingStationInjectorFactory() = AndroidInjector.Factory<MyChargingStationFragment> {
        // The navigator resolves the nav controller through a lambda, so findNavController runs
        // only when the navigator needs it, not during injection.
        AndroidInjector { fragment ->
            fragment.chargingNavigator = ChargingNavigatorImpl { fragment.findNavController() }
            // The fragment's view model store keeps the one view model across its asks.
            fragment.viewModelFactory = object : SyviTroViewModel.Factory {
                // ViewModelProvider returns the instance already stored under SyviTroViewModel's
                // class key if there is one, so the station passed to a later create call is not
                // used; only the first call's station reaches myChargingStationViewModel.
                override fun create(chargingStation: ChargingStation) =
                    ViewModelProvider(fragment, viewModelFactory { myChargingStationViewModel(chargingStation) })[SyviTroViewModel::class.java]
            }
        }
    }

    /**
     * Builds one view model whose four charging use cases share a single repository.
     */
    private fun myChargingStationViewModel(chargingStation: ChargingStation): SyviTroViewModel {
        // The same schedule mapper and alert resolver go both into the dependencies bundle and
        // directly into the view model, so each is one shared instance; ChargingStationReadyMapper
        // gets a resolver of a different class, from the charging package, with its own
        // overridability chain.
        val scheduleMapper = ChargingStateMapper(parent.contextLocale(), isChargingSessionOverridable())
        val alertResolver = app.charging4.ChargingStatusResolver(isChargingSessionOverridable())
        val repository = chargingStationsRepository()
        return SyviTroViewModel(
            MyChargingStationDependencies(i10_2(), scheduleMapper, alertResolver),
            chargingStation,
            GetChargingStationByUuidUseCase(repository, DefaultErrorHandler()),
            UpdateSyviTroUseCase(repository, DefaultErrorHandler()),
            CreateSyviTroOverrideUseCase(repository, DefaultErrorHandler()),
            UpdateSyviTroOverrideUseCase(repository, DefaultErrorHandler()),
            GetFaqUseCase(parent.apiClientProvider.get()),
            PathResourceMapper(stringResolver()),
            ChargingAnalytics(parent.tracker()),
            i10_2(),
            scheduleMapper,
            FaqToFaqBlockViewStateMapper(),
            alertResolver,
            ChargingStationReadyMapper(ChargingStatusResolver(isChargingSessionOverridable())),
            urlResolver(),
            parent.logger(),
        )
    }

    /**
     * The set-up of a station's charging schedule: its view model over the station's uuid and
     * schedule, a new schedule created and a changed one updated through the charge points'
     * operations.
     */
    internal fun setupSyviTroInjectorFactory() = AndroidInjector.Factory<SetupSyviTroFragment> {
        // As with my charging station, the fragment's store decides whether a new view model is
        // built: only the first create call's uuid and schedule are used, later calls get the
        // stored instance.
        AndroidInjector { fragment ->
            fragment.viewModelFactory = object : SetupSyviTroViewModel.Factory {
                override fun create(chargingSoftwareUuid: String, syviTro: SyviTro) = ViewModelProvider(
                    fragment,
                    viewModelFactory { setupSyviTroViewModel(chargingSoftwareUuid, syviTro) },
                )[SetupSyviTroViewModel::class.java]
            }
        }
    }

    /**
     * One repository backs both the update and create use cases; contextLocale is read twice, for
     * the initial state and for the view model, each time taking the locale the parent reports
     * then.
     */
    private fun setupSyviTroViewModel(chargingSoftwareUuid: String, syviTro: SyviTro): SetupSyviTroViewModel {
        val repository = chargingStationsRepository()
        return SetupSyviTroViewModel(
            CreateSetupSyviTroState(parent.contextLocale()),
            GetInitialScheduleUseCase(),
            chargingSoftwareUuid,
            syviTro,
            UpdateSyviTroUseCase(repository, DefaultErrorHandler()),
            CreateSyviTroUseCase(repository, DefaultErrorHandler()),
            GetCalibratedChargingScheduleDates(),
            SetupSyviTroAnalyticsTracker(parent.tracker()),
            parent.contextLocale(),
            parent.logger(),
        )
    }

    /**
     * My contracts: its view model over the customer's energy contracts (the contracts query), the
     * FAQ topic and the section's links, kept in the fragment's view model store.
     */
    internal fun myContractsInjectorFactory() = AndroidInjector.Factory<MyContractsFragment> {
        // The same store-backed pattern; create takes no arguments, so repeated calls simply
        // return the stored view model.
        AndroidInjector { fragment ->
            fragment.viewModelFactory = object : MyContractsViewModel.Factory {
                override fun create() = ViewModelProvider(fragment, viewModelFactory { myContractsViewModel() })[MyContractsViewModel::class.java]
            }
        }
    }

    /**
     * The contract use case gets its own executor and contracts service rather than a
     * ContractsRepositoryImpl, and the FAQ use case gets the provider's client fetched separately.
     */
    private fun myContractsViewModel() = MyContractsViewModel(
        MyContractsScreenState(),
        ContractsAnalyticsTracker(parent.tracker()),
        GetMyEnergyContractUseCase(
            OperationExecutor(GraphqlErrorsToDomainErrorsMapper(), RestErrorToDomainErrorMapper()),
            ContractsService(parent.apiClientProvider.get()),
        ),
        GetFaqUseCase(parent.apiClientProvider.get()),
        PathResourceMapper(stringResolver()),
        FaqToFaqBlockViewStateMapper(),
        ContractDomainToContractPresentationMapper(),
        urlResolver(),
        energyLogger(),
    )

    /**
     * The energy web view: the page at its url, loaded with the web shop's headers (the consent
     * header provider's) and the app's user agent; its failure notice is the activity's dialog.
     */
    internal fun webViewInjectorFactory() = AndroidInjector.Factory<EnergyWebViewFragment> {
        // One user agent creator is shared by the fragment and every view model this factory
        // builds.
        AndroidInjector { fragment ->
            val userAgentCreator = UserAgentCreator(parent.deviceInfo())
            fragment.userAgentCreator = userAgentCreator
            // Consent headers and the user agent string are computed inside the factory lambda, so
            // they reflect the state when the view model is created, not when the fragment was
            // injected.
            fragment.viewModelFactory = EnergyWebViewViewModel.Factory { args ->
                EnergyWebViewViewModel(args, component.consentHeaderProvider().getParams(), userAgentCreator.create())
            }
            // In-app notifications go through the activity component's cancelOrderView.
            fragment.notificationManager = InAppNotificationManager(component.cancelOrderView)
            // This cast succeeds only if the parent's tracker is a CompositeTracker.
            fragment.analyticsWebInterface = WebAnalyticsBridge(parent.tracker() as CompositeTracker, parent.saveUserPropertyHandler())
        }
    }

    /**
     * The meter readings (insights): its view model over the contract and commodity it was opened
     * with, the readings asked by the meter readings query for the chosen period, the commodity's
     * FAQ topic and the section's links. The tree holds no source of an energy notice: none shows.
     */
    internal fun insightsInjectorFactory() = AndroidInjector.Factory<InsightsFragment> {
        // The activity again serves as the snackbar display; each factory call builds a new view
        // model from the arguments' selected contract and commodity.
        AndroidInjector { fragment ->
            fragment.snackbarDisplay = activity
            fragment.viewModelFactory = InsightsViewModel.Factory { arguments ->
                insightsViewModel(arguments.selectedContract, arguments.commodity)
            }
        }
    }

    /**
     * Builders and mappers are created once here and handed to several consumers, so the initial
     * state, the meter readings mapper and the view model all work with the same instances.
     */
    private fun insightsViewModel(selectedContract: SelectedContract, commodity: Commodity): InsightsViewModel {
        val features = parent.featureFlagProvider()
        // mapToCommodityValues wraps this currency formatter and is shared by the default values
        // mapper, the readings mapper and the view model.
        val formatter = CurrencyValueFormatter(CurrencyFormatter())
        val mapToCommodityValues = MapToCommodityValuesViewState(formatter)
        val mapToDefaultCommodityValues = MapToDefaultCommodityValues(mapToCommodityValues)
        val buildEmptyGraphEntries = BuildEmptyGraphEntriesViewState()
        val buildCommodityOverview = BuildCommodityOverviewViewState()
        val getDatePickerViewState = GetDatePickerViewState()
        val buildBreakdown = BuildCommoditiesOverviewBreakdownBlockState()
        val createDateModeTabs = CreateDateModeTabsViewStates()
        // One manager instance goes to both the initial state and the view model, over the same
        // feature flag provider.
        val mireNorManager = InsightsMireNorManager(features)
        val mapToDateMode = MapToDateMode()
        return InsightsViewModel(
            CreateInsightsState(
                mireNorManager,
                createDateModeTabs,
                mapToDefaultCommodityValues,
                buildEmptyGraphEntries,
                buildCommodityOverview,
                getDatePickerViewState,
                buildBreakdown,
            ),
            GetUserCommodityTypes(),
            selectedContract,
            commodity,
            FeedbackBinaryHandlerFactory(),
            urlResolver(),
            energyLogger(),
            InsightsTracker(parent.tracker()),
            mireNorManager,
            GetMeterReadingsUseCase(parent.apiClientProvider.get()),
            GetFaqUseCase(parent.apiClientProvider.get()),
            object : UseCase<String, Boolean> {
                // This use case answers false for any input string.
                override fun invoke(input: String) = false
            },
            GetFaqIdUseCase(PathResourceMapper(stringResolver())),
            MapToCommodityType(),
            MapToMeterReadingsViewState(mapToCommodityValues, buildEmptyGraphEntries, buildCommodityOverview, mapToDateMode) {
                // The flag is read whenever the mapper invokes this lambda, not fixed when the
                // mapper is built.
                features.isEnabled(FeatureFlag.ENERGY_FREE_DRYING)
            },
            mapToDateMode,
            mapToCommodityValues,
            FaqToFaqBlockViewStateMapper(),
            mapToDefaultCommodityValues,
            buildCommodityOverview,
            buildEmptyGraphEntries,
            buildBreakdown,
            createDateModeTabs,
            getDatePickerViewState,
            features,
            EnergyNoticeUseCase { null },
        )
    }

    /**
     * Returns whatever create builds for any requested class; the unchecked cast is erased at
     * runtime, so a mismatched type fails only where the caller uses the result. The lambda runs
     * only when the owner's store lacks an instance of that class.
     */
    private fun viewModelFactory(create: () -> ViewModel) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    }
}
