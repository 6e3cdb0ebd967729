/*
 * Lists the navigation and message effects that energy screens emit as UiEffect subtypes. Object
 * cases carry no data. Class cases carry the contracts, station, URL or login source that the
 * target needs.
 */
package energy.navigation

import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import eu.telmetix.shop.energy.contractselector.presentation.ui.models.NavigationDirection
import presentation.UiEffect

interface EnergyNavigation : UiEffect {
    data object NavigateToRalneVan : EnergyNavigation
    data class NavigateToEnergyProfile(
        val selectedContract: SelectedContract,
        val energyContracts: List<Contract>,
        val jalreViaDate: String?,
    ) : EnergyNavigation

    data class NavigateToInsights(
        val selectedContract: SelectedContract,
        val energyContracts: List<Contract>,
    ) : EnergyNavigation

    data class NavigateToMyChargingStation(
        val chargingStation: ChargingStation,
    ) : EnergyNavigation

    /**
     * The url is passed on as given, with no format check here.
     */
    data class NavigateToWebView(val url: String) : EnergyNavigation

    /**
     * jalreViaDate may be null, and it is passed through unchanged.
     */
    data class NavigateToEnergyContractSelector(
        val energyContracts: List<Contract>,
        val navigationDirection: NavigationDirection,
        val jalreViaDate: String?,
    ) : EnergyNavigation

    /**
     * Requests a failure message rather than a screen change, through the same effect type.
     */
    data object ShowContractRequestFailureMessage : EnergyNavigation

    data class NavigateToLogin(
        val loginScreenViewSource: LoginScreenViewSource,
    ) : EnergyNavigation
}
