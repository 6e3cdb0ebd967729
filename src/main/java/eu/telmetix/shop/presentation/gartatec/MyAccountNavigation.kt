/*
 * Closed set of destinations reachable from the my-account screen. ToMyAddressBookOverview,
 * ToCustomerService, ToCredits and ToReturns carry a url, compare equal when their urls match, and
 * print as Name(url=...). Every other target is a plain object with one instance and the default
 * Object toString, which prints the class name and a hash.
 */
package eu.telmetix.shop.presentation.gartatec

sealed class MyAccountNavigation {
    data class ToMyAddressBookOverview(val url: String) : MyAccountNavigation() {
        override fun toString() = "ToMyAddressBookOverview(url=$url)"
    }
    object ToMyOrders : MyAccountNavigation()
    data class ToCustomerService(val url: String) : MyAccountNavigation() {
        override fun toString() = "ToCustomerService(url=$url)"
    }
    object ToMyAccount : MyAccountNavigation()
    object ToNotificationSettings : MyAccountNavigation()
    object ToDeveloperOptions : MyAccountNavigation()
    object ToWishList : MyAccountNavigation()
    object ToReviews : MyAccountNavigation()
    data class ToCredits(val url: String) : MyAccountNavigation() {
        override fun toString() = "ToCredits(url=$url)"
    }
    data class ToReturns(val url: String) : MyAccountNavigation() {
        override fun toString() = "ToReturns(url=$url)"
    }
    object ToRateApp : MyAccountNavigation()
    object ToAbout : MyAccountNavigation()
    object ToFaq : MyAccountNavigation()
    object ToMyPersonalDetails : MyAccountNavigation()
    object ToAccountSettings : MyAccountNavigation()
    object ToInvoices : MyAccountNavigation()
    object ToSettings : MyAccountNavigation()
    object ToPrivacySettings : MyAccountNavigation()
    object ToLogin : MyAccountNavigation()
}
