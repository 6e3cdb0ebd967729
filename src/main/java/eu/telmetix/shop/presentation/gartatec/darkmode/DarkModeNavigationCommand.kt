/*
 * Navigation the dark mode view model can request; the fragment handles Back by navigating up.
 */
package eu.telmetix.shop.presentation.gartatec.darkmode

/**
 * Commands for navigation.
 */
sealed class DarkModeNavigationCommand {
    object Back : DarkModeNavigationCommand()
}
