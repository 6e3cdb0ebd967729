package navigation

import eu.telmetix.shop.presentation.home.HomeEffect

/**
 * Opens the app screen that the deeplink url points at.
 */
data class NavigateToDeeplink(val url: String) : HomeEffect
