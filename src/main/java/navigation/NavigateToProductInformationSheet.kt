package navigation

import eu.telmetix.shop.presentation.home.HomeEffect

/**
 * Opens the product information sheet at url.
 */
data class NavigateToProductInformationSheet(val url: String) : HomeEffect
