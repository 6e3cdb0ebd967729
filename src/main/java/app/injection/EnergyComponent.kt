package app.injection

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
import eu.telmetix.shop.energy.contractselector.presentation.ui.ContractSelectorFragment
import eu.telmetix.shop.energy.contractselector.presentation.ui.models.NavigationDirection
import textutil.SaveSelectedContractUseCase

/**
 * The energy section's objects for one main activity: the customer's contracts (asked over the
 * app's graph's Apollo client), the selected contract's store, the section's links, and the
 * injectors of its screens.
 */
class EnergyComponent(private val component: ActivityComponent) {
    private val parent get() = component.parent
    private val activity get() = component.activity

    private fun stringResolver() = StringResolver(activity.resources, activity)

    val selectedContractStore by lazy { SelectedContractStore(parent.sharedPreferences()) }

    private fun contractMapper() = ContractMapper(
        ContractLocationStatusMapper(),
        ChargingStationMapper(
            SessionToChargingSessionMapper(SyviTroOverrideMapper()),
            SyviTroMapper(TimeWindow),
            ChargingStationAddressMapper(),
            ChargingStatusResolver(IsChargingSessionOverridableUseCase(IsSyviTroOverridableUseCase(IsSyviTroDueUseCase()))),
        ),
    )

    internal fun contractsRepository() = ContractsRepositoryImpl(
        OperationExecutor(GraphqlErrorsToDomainErrorsMapper(), RestErrorToDomainErrorMapper()),
        ContractsService(parent.apiClientProvider.get()),
        UserContractStatusMapper(contractMapper()),
        ContractResponseMapper(contractMapper()),
    )

    private fun baseUrlBuilder() = BaseUrlBuilder(component.localePreferences, parent.trackingParams.get(), parent.buildSettings())

    fun urlResolver() = UrlResolver(baseUrlBuilder(), stringResolver(), component.localePreferences)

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
        AndroidInjector { fragment ->
            fragment.snackbarDisplay = activity
            fragment.viewModelFactory = object : DataLoaderViewModel.Factory {
                override fun create(path: String, entranceSource: String?) = dataLoaderViewModel(path, entranceSource)
            }
        }
    }
}
