package navigation

import eu.telmetix.shop.presentation.home.HomeEffect

/**
 * Opens the screen of the home top bar's shortcut.
 */
data object NavigateToTopBarShortcut : HomeEffect
