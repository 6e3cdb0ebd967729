package navigation

import eu.telmetix.shop.presentation.home.HomeEffect

/**
 * Opens the product page of productId.
 */
data class NavigateToProductDetails(val productId: String) : HomeEffect
