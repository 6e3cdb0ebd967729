/*
 * Actions the postal code check screen sends to its view model: a check request, back, a notice
 * link tap, and tracking signals.
 */
package eu.telmetix.shop.presentation.postalcodecheck

sealed class PostalCodeCheckAction {
    data class CheckPostalCodeClicked(val postalCode: String) : PostalCodeCheckAction()
    object BackClicked : PostalCodeCheckAction()

    sealed class Tracking : PostalCodeCheckAction() {
        object Viewed : Tracking()
        object Shown : Tracking()
    }

    data class NoticeLinkClicked(val url: String) : PostalCodeCheckAction()
}
