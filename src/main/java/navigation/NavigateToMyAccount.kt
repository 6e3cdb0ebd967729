package navigation

import eu.telmetix.shop.presentation.home.HomeEffect

/**
 * Opens the customer's account.
 */
data object NavigateToMyAccount : HomeEffect
