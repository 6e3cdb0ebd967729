/*
 * One-off navigation effects: going back with the stored postal code, or opening a URL.
 */
package eu.telmetix.shop.presentation.postalcodecheck

sealed class PostalCodeCheckEffect {

    sealed class Navigation : PostalCodeCheckEffect() {
        data class Back(val postcode: String?) : Navigation()
        data class ToInternalBrowser(val url: String) : Navigation()
    }
}
