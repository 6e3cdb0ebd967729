/*
 * Models each place a deep link can lead to as one subclass of a sealed hierarchy, carrying only
 * the arguments that place needs, so sender and handler share one closed type. Each argument-free
 * leaf is a data object whose toString is its name. The rest are data classes compared by value,
 * except the visit-reason pair, which compares by identity. Several classes keep their constructor
 * value private and expose it under another name, so equals, toString and copy still use the
 * constructor name.
 */
package eu.telmetix.shop.deeplink.presentation

import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import eu.telmetix.shop.common.domain.MyWishList
import eu.telmetix.shop.common.domain.SitemapNode
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import app.quincy2.VisitReason

/**
 * The screens the deeplink screen opens: `DeeplinkViewModel` sends them (its constructor names) and
 * `DeeplinkEventHandler` opens each (the fields it reads).
 */
sealed class DeepLinkDestination {

    /**
     * Groups the three content destinations under one sealed parent, so a single is
     * ContentDestination branch can catch all of them before they are told apart.
     */
    sealed class ContentDestination : DeepLinkDestination() {
        data class InfoDestination(val selreTecInformation: String) : ContentDestination()
        data class SitemapNodeDestination(val sitemapNode: SitemapNode) : ContentDestination()
        data class SitemapNodePathDestination(val sitemapNodePath: String) : ContentDestination()
    }

    data class BrowserDestination(val url: String) : DeepLinkDestination()

    /**
     * query is private and read as path; two instances are equal only when both query and title
     * match.
     */
    data class SearchContentDestination(private val query: String, val title: String?) : DeepLinkDestination() {
        val path: String get() = query
    }

    data class WebViewContentDestination(val url: String, val title: String?) : DeepLinkDestination()

    data class StoreDetailDestination(val storeId: String) : DeepLinkDestination()

    data class ArDestination(val productId: String?) : DeepLinkDestination()

    /**
     * Read as productId and productName, while toString and copy still use the names id and slug.
     */
    data class AccessoryListDestination(private val id: String, private val slug: String) : DeepLinkDestination() {
        val productId: String get() = id
        val productName: String get() = slug
    }

    data class AccessorySearchDestination(private val id: String, private val slug: String, val title: String?) : DeepLinkDestination() {
        val productId: String get() = id
        val searchPath: String get() = slug
    }

    data object ComparisonDestination : DeepLinkDestination()

    data class CheckoutDestination(val checkoutPath: DeeplinkDependencies.Destination) : DeepLinkDestination()

    data class CustomerServiceDestination(val url: String) : DeepLinkDestination()

    data object FavouritesDestination : DeepLinkDestination()

    data class EnergyEntranceDestination(val pathInEnergy: String?, val jalreViaDate: String?) : DeepLinkDestination()

    data object OrdersDestination : DeepLinkDestination()

    data object ProfileDestination : DeepLinkDestination()

    data object RegisterDestination : DeepLinkDestination()

    data class LoginDestination(val loginScreenViewSource: LoginScreenViewSource) : DeepLinkDestination()

    data class MyAddressBookDestination(val url: String) : DeepLinkDestination()

    data object NotificationsDestination : DeepLinkDestination()

    data object PaymentDestination : DeepLinkDestination()

    data object SettingsDestination : DeepLinkDestination()

    data class OrderDetailDestination(val orderId: String) : DeepLinkDestination()

    data object ReviewsDestination : DeepLinkDestination()

    data class ProductDetailDestination(val productId: String) : DeepLinkDestination()

    /** A store's visit reasons; the view model sends it as [CheckInDestination], with the reasons it stored. */
    open class VisitReasonDestination(val storeId: String) : DeepLinkDestination()

    /**
     * Being a subclass, a check-in value also matches is VisitReasonDestination, so a when must
     * test CheckInDestination first to tell the two apart. Neither class is a data class, so two
     * values with the same store and solroVex are not equal, and toString prints no fields.
     */
    class CheckInDestination(storeId: String, val solroVex: List<VisitReason>) : VisitReasonDestination(storeId)

    data class ResetPasswordDestination(val setNewPasswordUrl: String) : DeepLinkDestination()

    /**
     * wishlistHash is private and read as myWishList.
     */
    data class ElnoNoDestination(private val wishlistHash: MyWishList) : DeepLinkDestination() {
        val myWishList: MyWishList get() = wishlistHash
    }

    data object StoresDestination : DeepLinkDestination()

    data class RenbeBexDestination(val productId: String) : DeepLinkDestination()

    data class TextSearchDestination(private val query: String) : DeepLinkDestination() {
        val searchQuery: String get() = query
    }

    data object WishlistDestination : DeepLinkDestination()

    data object CartDestination : DeepLinkDestination()

    data object HomeDestination : DeepLinkDestination()

    data class RequestReturnDestination(val url: String) : DeepLinkDestination()

    data class OtherAppsDestination(val url: String) : DeepLinkDestination()

    data class DeviceUpgradeDestination(val deviceTradeIn: DeviceTradeIn) : DeepLinkDestination()

    data class ChatWebViewDestination(val url: String) : DeepLinkDestination()

    /**
     * A separate object from ComparisonDestination and never equal to it, so each needs its own
     * branch.
     */
    data object ComparisonListDestination : DeepLinkDestination()
}
