/*
 * Declares the destinations and actions a home screen can ask for, each as one call that takes
 * only plain strings or a trade-in model, so callers never handle navigation framework types. An
 * implementation decides how each call is carried out.
 */
package app.error

import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn

interface HomeNavigation {

    fun openTradeIn(tradeIn: DeviceTradeIn)

    fun openInTheStore()

    fun openSearch()

    fun openSearchResult(url: String)

    fun openAccessorySearchResult(
        productId: String,
        pathSearchQuery: String,
        title: String,
    )

    fun openCatalog()

    fun openCatalogDetail(categoryGroupId: String)

    fun openAccessoryCategories(
        productId: String,
        deviceName: String,
    )

    fun openRecentlyViewed(id: String)

    fun openLogin()

    fun openDeepLink(url: String)

    fun retry()

    fun refreshHome()

    fun openWishListPage()

    fun openLinkInApp(url: String)

    fun openWishList()

    fun openWebView(url: String)

    fun openMain()

    fun openHomeOverview()

    fun openNotificationPreferences()

    fun openWebPage(url: String)

    fun openDefaultScreen()

    fun openPrivacyOptions()

    /**
     * Takes the three texts a dialog shows; the implementation chooses which screen receives them.
     */
    fun openDialog(
        title: String,
        message: String,
        confirmText: String,
    )

    fun openExternalUrl(toUrl: String)

    fun openOverview()

    fun openProduct(
        sku: String,
    )

    fun openOrders()

    fun openBasket()

    fun openDashboard()
}
