package eu.telmetix.shop.presentation.gartatec

/**
 * Where the account menu sends its screen: one destination for each of its items, the login and
 * the wish list; the web pages carry the URL the view model built for them.
 */
sealed class GartaTecNavigation {
    object ToLogin : GartaTecNavigation()
    object ToWishlist : GartaTecNavigation()
    object ToMyOrders : GartaTecNavigation()
    data class ToReturns(val url: String) : GartaTecNavigation()
    object ToNotifications : GartaTecNavigation()
    object ToMyInformation : GartaTecNavigation()
    data class ToMyAddressBookOverview(val urlString: String) : GartaTecNavigation()
    data class ToCredits(val url: String) : GartaTecNavigation()
    object ToDiscounts : GartaTecNavigation()
    object ToEnergy : GartaTecNavigation()
    object ToSolarPanels : GartaTecNavigation()
    object ToChargingStations : GartaTecNavigation()
    data class ToCustomerService(val url: String) : GartaTecNavigation()
    object ToAppSettings : GartaTecNavigation()
    object ToStores : GartaTecNavigation()
    object ToImpressum : GartaTecNavigation()
    object ToDebug : GartaTecNavigation()
    object ToRateOurApp : GartaTecNavigation()
    object ToFeedback : GartaTecNavigation()
}
