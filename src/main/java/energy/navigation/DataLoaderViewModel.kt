/*
 * Turns an incoming path into a single navigation side effect for the energy section. On creation
 * the view model dispatches OnInitialized with its initial path. processIntent matches that path
 * against the known entrance URLs: sub-pages and unmatched paths go straight to a web view, and
 * contract-bound destinations go to loadData, which fetches the user's contracts and chooses a
 * destination from their status. resolveDestination reads the saved primary and secondary contract
 * ids, chooses between the contract selector and a direct screen, and clears the stored selection
 * when it is incomplete or cannot be resolved. The pendingLoginRedirect flag connects a redirect
 * to login with a later re-run of the initial path once a logged-in event arrives.
 */
package energy.navigation

import androidx.lifecycle.viewModelScope

import app.compose.screen.BaseViewModel

import app.customer.session.UserLoggedInNotifier

import app.di2.BaseUrlBuilder

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import energy.destinations.ChargingStations
import energy.destinations.ContractDirection
import energy.destinations.CustomPath
import energy.destinations.EnergyDestination
import energy.destinations.EntranceDirection
import energy.destinations.FreeWashingSamsung
import energy.destinations.HeatPumps
import energy.destinations.Insights
import energy.destinations.Profile
import energy.destinations.SolarPanels
import energy.destinations.SubPage

import energy.entrance.EnergyEntranceDirectionMapper

import energy.links.EnergyPath
import energy.navigation.EnergyNavigation.*
import energy.links.UrlResolver

import energy.selectedcontract.ClearSelectedContractUseCase

import energy.selection.ContractQueryMapper
import energy.selection.SelectedContractIdsProvider
import energy.selection.SelectedContractResolver

import eu.telmetix.shop.R

import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.errors.UnauthenticatedUserThrowable
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.common.domain.contracts.models.UserContractStatus
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContractIds
import eu.telmetix.shop.energy.contractselector.presentation.ui.models.NavigationDirection

import locale.LocalePreferences as LocaleManager
import locale.SupportedLocale

import logging.Logger

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Created only through Factory, which supplies the path and an optional entrance source. The state
 * starts at ScreenState.Nothing, and every outcome in this class is delivered as a side effect,
 * never as a state change.
 */
internal class DataLoaderViewModel @AssistedInject constructor(
    createInitialScreenState: CreateInitialScreenState,
    @Assisted private val initialPath: String,
    @Assisted private val entranceSource: String?,
    private val getInSupplyEnergyContractUseCase: ContractQueryMapper,
    private val getSavedContractUseCase: SelectedContractIdsProvider,
    private val clearSelectedContractUseCase: ClearSelectedContractUseCase,
    private val getSelectedEnergyContractUseCase: SelectedContractResolver,
    userLoggedInNotifier: UserLoggedInNotifier,
    private val logger: Logger,
    private val baseUrlBuilder: BaseUrlBuilder,
    private val energyUrlProvider: UrlResolver,
    private val energyEntranceDirectionMapper: EnergyEntranceDirectionMapper,
    private val localeProvider: LocaleManager,
) : BaseViewModel<DataLoaderPartialState, ScreenEvent, EnergyNavigation>(ScreenState.Nothing) {

    /**
     * Dagger assisted factory: the path argument becomes initialPath, and entranceSource is passed
     * through unchanged, so it may be null.
     */
    @AssistedFactory
    interface Factory {
        fun create(path: String, entranceSource: String?): DataLoaderViewModel
    }

    // Set when the user was sent to login; the initial path is reloaded once the login completes.
    private var pendingLoginRedirect: Boolean = false

    init {
        // Dispatched before login events are collected, so the first resolution never waits on the
        // login flow.
        dispatchIntent(OnInitialized(initialPath))

        // Collected for the lifetime of viewModelScope. A logged-in event re-runs the path only
        // when this view model set pendingLoginRedirect, so logged-in events that arrive without
        // that flag do nothing.
        userLoggedInNotifier.loginEventsFlow
            .onEach { isLoggedIn ->
                if (isLoggedIn && pendingLoginRedirect) {
                    // Reset before dispatching, so a repeated logged-in event does not reload the
                    // path again unless a new login redirect sets the flag.
                    pendingLoginRedirect = false
                    dispatchIntent(OnInitialized(initialPath))
                }
            }
            .launchIn(viewModelScope)
    }

    override suspend fun processIntent(event: ScreenEvent) {
        when (event) {
            is OnInitialized -> {
                // The checks run in order and the first match wins. A path matched by none of the
                // six URL resources becomes CustomPath carrying the raw path, which is later
                // opened through baseUrlBuilder.
                val destination: EnergyDestination = when {
                    energyEntranceDirectionMapper.matches(
                        R.string.overview_url,
                        event.path
                    ) -> Profile
                    energyEntranceDirectionMapper.matches(
                        R.string.solar_panels_url,
                        event.path
                    ) -> SolarPanels
                    energyEntranceDirectionMapper.matches(
                        R.string.charging_stations_url,
                        event.path
                    ) -> ChargingStations
                    energyEntranceDirectionMapper.matches(
                        R.string.heat_pumps_url,
                        event.path
                    ) -> HeatPumps
                    energyEntranceDirectionMapper.matches(
                        R.string.free_washing_samsung_url,
                        event.path
                    ) -> FreeWashingSamsung
                    energyEntranceDirectionMapper.matches(
                        R.string.insights_url,
                        event.path
                    ) -> Insights
                    else -> CustomPath(event.path)
                }
                // EntranceDirection values need the user's contracts and go through loadData.
                // SubPage values and CustomPath are resolved here without loading contracts, each
                // into a web view URL built from the user's default language, except
                // FreeWashingSamsung.
                when (destination) {
                    is EntranceDirection -> loadData(destination = destination)
                    is SubPage -> when (destination) {
                        is SolarPanels -> sendSideEffect(
                            NavigateToWebView(
                                energyUrlProvider.resolveUrlForLocale(
                                    EnergyPath.SOLAR_PANELS,
                                    localeProvider.defaultLanguage()
                                )
                            )
                        )
                        is HeatPumps -> sendSideEffect(
                            NavigateToWebView(
                                energyUrlProvider.resolveUrlForLocale(
                                    EnergyPath.HEAT_PUMPS,
                                    localeProvider.defaultLanguage()
                                )
                            )
                        )
                        // This page is only available in the Dutch locale.
                        is FreeWashingSamsung -> sendSideEffect(
                            NavigateToWebView(
                                energyUrlProvider.resolveUrlForLocale(
                                    EnergyPath.FREE_WASHING_SAMSUNG,
                                    SupportedLocale.NL_NL
                                )
                            )
                        )
                    }
                    is CustomPath -> sendSideEffect(
                        NavigateToWebView(baseUrlBuilder.buildUrl(destination.path,
                        localeProvider.defaultLanguage()).build().toString())
                    )
                }
            }
        }
    }

    /**
     * Loads the user's contracts once and sends exactly one side effect per call, covering every
     * Result outcome and every EntranceDirection branch.
     */
    private suspend fun loadData(destination: EntranceDirection) {
        // Result has three outcomes here: Success carries a UserContractStatus, Failure carries a
        // list of errors, and Empty carries nothing.
        when (val contractsResult = getInSupplyEnergyContractUseCase.getEnergyContracts()) {
            is Result.Success -> {
                val status = contractsResult.value
                when (destination) {
                    is ContractDirection -> when (status) {
                        is UserContractStatus.NoContract -> {
                            // A non-null entranceSource means a login is offered, and the flag
                            // makes the path resolve again after login. Without it, a user with no
                            // contract is sent to NavigateToRalneVan.
                            if (entranceSource != null) {
                                pendingLoginRedirect = true
                                sendSideEffect(
                                    NavigateToLogin(LoginScreenViewSource.ENERGY_ENTRANCE)
                                )
                            } else {
                                sendSideEffect(
                                    NavigateToRalneVan
                                )
                            }
                        }
                        is UserContractStatus.HasContract -> {
                            // Passing true allows resolveDestination a single retry if resolving
                            // the saved contract throws.
                            sendSideEffect(
                                resolveDestination(status.energyContracts, destination, true)
                            )
                        }
                    }
                    is ChargingStations -> {
                        // Falls back to the charging stations web page when the user has no station.
                        var navigation: EnergyNavigation = NavigateToWebView(
                            energyUrlProvider.resolveUrlForLocale(
                                EnergyPath.CHARGING_STATIONS,
                                localeProvider.defaultLanguage()
                            )
                        )
                        // Only the first station of the first charging contract is considered.
                        // With no charging contracts, or none with stations, the web page default
                        // set above stays in place.
                        if (status is UserContractStatus.HasContract) {
                            val station = status.chargingContracts.firstOrNull()
                                ?.chargingStations
                                ?.firstOrNull()
                            if (station != null) {
                                navigation = NavigateToMyChargingStation(station)
                            }
                        }
                        sendSideEffect(navigation)
                    }
                }
            }
            is Result.Failure -> {
                // One UnauthenticatedUserThrowable anywhere in the error list is enough to take
                // the authentication branch, even if other errors are present.
                val hasUnauthenticated =
                    contractsResult.errors.any { it is UnauthenticatedUserThrowable }

                when {
                    hasUnauthenticated -> {
                        // This mirrors the NoContract case: the login redirect only happens when
                        // an entrance source was given.
                        if (entranceSource != null) {
                            pendingLoginRedirect = true
                            sendSideEffect(
                                NavigateToLogin(LoginScreenViewSource.ENERGY_ENTRANCE)
                            )
                        } else {
                            // Profile and Insights go to NavigateToRalneVan. ChargingStations, the
                            // only other EntranceDirection handled in loadData, falls back to the
                            // public charging stations page.
                            sendSideEffect(
                                if (destination == Profile || destination == Insights) {
                                    NavigateToRalneVan
                                } else {
                                    NavigateToWebView(
                                        energyUrlProvider.resolveUrlForLocale(
                                            EnergyPath.CHARGING_STATIONS,
                                            localeProvider.defaultLanguage()
                                        )
                                    )
                                }
                            )
                        }
                    }
                    else -> {
                        // Only non-authentication failures are logged, with all collected errors
                        // passed together.
                        logger.exceptions(
                            message = "Failure to load user contracts",
                            throwables = contractsResult.errors,
                        )
                        sendSideEffect(
                            ShowContractRequestFailureMessage
                        )
                    }
                }
            }
            // Empty is shown to the user like a general failure but is not logged.
            Result.Empty -> sendSideEffect(ShowContractRequestFailureMessage)
        }
    }

    /**
     * Picks the screen for Profile or Insights from the loaded contracts. handleOneContract limits
     * recursion to one retry.
     */
    private fun resolveDestination(
        energyContracts: List<Contract>,
        destination: ContractDirection,
        handleOneContract: Boolean
    ): EnergyNavigation {
        // Both ids must be present for a saved selection to count; either id alone is treated as
        // no selection.
        val repo = getSavedContractUseCase.selectedContractRepository
        val id1 = repo.selectedContractId()
        val id2 = repo.selectedSecondaryContractId()

        // An incomplete saved selection is discarded.
        val contractIds = if (id1 != null && id2 != null) {
            SelectedContractIds(id1, id2)
        } else {
            // This clearing goes through the store reached via the ids provider, not through the
            // clearSelectedContractUseCase injected into this class.
            getSavedContractUseCase.clearSelectedContractUseCase.store.clearSelectedContractIds()
            getSavedContractUseCase.clearSelectedContractUseCase.store.clear()
            null
        }

        // Examples: two contracts with no saved ids lead to the selector. One contract with two
        // locations and no saved ids also leads to the selector. One contract with one location
        // goes to the resolver with null ids.
        return when {
            energyContracts.isEmpty() -> {
                if (contractIds != null) {
                    // Only a complete saved selection is cleared here; an incomplete one was
                    // already cleared above.
                    clearSelectedContractUseCase.store.clearSelectedContractIds()
                    clearSelectedContractUseCase.store.clear()
                }
                NavigateToRalneVan
            }
            contractIds == null &&
                (
                    energyContracts.size > 1 ||
                        (
                            energyContracts.size == 1 &&
                                energyContracts.last().contractLocations.size > 1
                            )
                    )
                -> {
                // The when over destination covers Profile and Insights, the two ContractDirection
                // values used in this class. entranceSource is forwarded to the selector
                // unchanged.
                NavigateToEnergyContractSelector(
                    energyContracts,
                    when (destination) {
                        Profile -> NavigationDirection.PROFILE
                        Insights -> NavigationDirection.INSIGHTS
                    },
                    entranceSource
                )
            }
            else -> {
                // Reached when a complete selection is saved, or when there is exactly one
                // contract with at most one location. The resolver gets the full contract list
                // together with the ids, which may be null.
                try {
                    val savedContract = getSelectedEnergyContractUseCase.resolve(
                        params = SelectedContractResolver.Param(
                            energyContracts = energyContracts,
                            savedSelectedContractIds = contractIds,
                        )
                    )
                    when (destination) {
                        Profile -> {
                            // entranceSource is passed as jalreViaDate exactly as received,
                            // including null.
                            NavigateToEnergyProfile(
                                selectedContract = savedContract,
                                energyContracts = energyContracts,
                                jalreViaDate = entranceSource,
                            )
                        }
                        Insights -> {
                            NavigateToInsights(savedContract, energyContracts)
                        }
                    }
                } catch (e: IllegalStateException) {
                    // Retries once without the saved selection.
                    if (handleOneContract) {
                        // Before the retry, the failure is logged and the injected store is
                        // cleared, so the second pass does not reuse the selection that failed.
                        logger.exception(message = e.message.orEmpty(), throwable = e)
                        clearSelectedContractUseCase.store.clearSelectedContractIds()
                        clearSelectedContractUseCase.store.clear()

                        // The retry passes false, so a second IllegalStateException takes the
                        // rethrow branch instead of recursing again.
                        resolveDestination(energyContracts, destination, false)
                    } else {
                        // The exception leaves resolveDestination, then loadData, and finally
                        // processIntent, with no side effect sent for this path.
                        throw e
                    }
                }
            }
        }
    }
}
