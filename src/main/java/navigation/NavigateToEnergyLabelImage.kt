package navigation

import eu.telmetix.shop.presentation.home.HomeEffect

/**
 * Shows the energy label image at imageUrl.
 */
data class NavigateToEnergyLabelImage(val imageUrl: String) : HomeEffect
