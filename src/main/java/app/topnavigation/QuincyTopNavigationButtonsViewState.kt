/*
 * Visibility flags for the two top buttons; both default to shown.
 */
package app.topnavigation

data class QuincyTopNavigationButtonsViewState(
    val isBackButtonVisible: Boolean = true,
    val isCloseButtonVisible: Boolean = true,
)
