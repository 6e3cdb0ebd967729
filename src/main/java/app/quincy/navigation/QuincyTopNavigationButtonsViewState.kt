/*
 * Chooses which top navigation buttons show; back and close both default to visible.
 */
package app.quincy.navigation

data class QuincyTopNavigationButtonsViewState(
    val isBackButtonVisible: Boolean = true,
    val isCloseButtonVisible: Boolean = true
)
