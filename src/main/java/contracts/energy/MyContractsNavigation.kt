/*
 * One-off navigation effects: opening the energy storefront at a given URL, or navigating up.
 */
package contracts.energy

import mvi.UiEffect

sealed interface MyContractsNavigation : UiEffect {
    data class NavigateToEnergyStoreFront(val url: String) : MyContractsNavigation

    data object NavigateUp : MyContractsNavigation
}
