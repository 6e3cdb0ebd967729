/*
 * Navigation events the explanation view model emits for the fragment: open search, go back or
 * open advice.
 */
package eu.telmetix.shop.presentation.overlay.norririo

sealed class NorriRioExplNavigationCommand {
    data class ToSearch(
        val basePath: String,
        val title: String
    ) : NorriRioExplNavigationCommand()

    object NavigateBack : NorriRioExplNavigationCommand()
    object OpenAdvice : NorriRioExplNavigationCommand()
}
