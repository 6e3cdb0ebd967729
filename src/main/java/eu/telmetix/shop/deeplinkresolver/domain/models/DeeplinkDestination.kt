/*
 * Lists the places a deeplink can lead as one sealed type, each case carrying just the values that
 * place needs, such as a product id, a search slug or a URL. Every case is @Parcelize, so a
 * destination can travel in a Bundle, and the sealed parent lets a when over it be checked for
 * completeness. The cases add no behaviour of their own; mappedDestination is the only member they
 * share.
 */
package eu.telmetix.shop.deeplinkresolver.domain.models

import android.os.Parcelable
import app.deeplinkmodel.DeeplinkResult
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import kotlinx.parcelize.Parcelize

/**
 * Where a deeplink URL leads, as the resolver maps it; handed to the deeplink screen in its
 * arguments.
 */
sealed class DeeplinkDestination : Parcelable {

    /**
     * The name of the destination the URL was mapped to, as the deeplink log records it.
     */
    val mappedDestination: String
        get() = javaClass.simpleName

    /**
     * ProductDestination and ProductFromQrDestination hold the same field, but as separate types a
     * when can tell a QR-scanned link apart, and mappedDestination logs them under different
     * names.
     */
    @Parcelize
    data class ProductDestination(val productId: String) : DeeplinkDestination()

    @Parcelize
    data class ProductFromQrDestination(val productId: String) : DeeplinkDestination()

    @Parcelize
    data class ShareWishListDestination(val hash: String) : DeeplinkDestination()

    /**
     * slug is required while title may be null; SearchFromQrDestination repeats this pair.
     */
    @Parcelize
    data class SearchDestination(val slug: String, val title: String?) : DeeplinkDestination()

    @Parcelize
    data class SearchFromQrDestination(val slug: String, val title: String?) : DeeplinkDestination()

    /**
     * Cases without data are plain objects, not data objects, so their toString carries a hash;
     * mappedDestination reads the class's simple name instead, e.g. "CartDestination". That string
     * follows the Kotlin class name, so renaming a case changes what the log records.
     */
    @Parcelize
    object CartDestination : DeeplinkDestination()

    @Parcelize
    object PaymentDestination : DeeplinkDestination()

    @Parcelize
    object HomeDestination : DeeplinkDestination()

    @Parcelize
    object WishlistDestination : DeeplinkDestination()

    @Parcelize
    object GartaTecAccountDestination : DeeplinkDestination()

    /**
     * query is nullable, so a search link may arrive with no query at all.
     */
    @Parcelize
    data class SearchQueryDestination(val query: String?) : DeeplinkDestination()

    @Parcelize
    data class ArDestination(val productId: String) : DeeplinkDestination()

    @Parcelize
    data class ToLoginOidcDestination(val url: String) : DeeplinkDestination()

    @Parcelize
    data class AccessoryListDestination(val productId: String, val productName: String) : DeeplinkDestination()

    @Parcelize
    object RequestReturnDestination : DeeplinkDestination()

    @Parcelize
    data class LoginDestination(val loginScreenViewSource: LoginScreenViewSource) : DeeplinkDestination()

    @Parcelize
    object MyAddressBookDestination : DeeplinkDestination()

    @Parcelize
    object InTheStoreDestination : DeeplinkDestination()

    @Parcelize
    object ReviewsDestination : DeeplinkDestination()

    @Parcelize
    object MyOrdersDestination : DeeplinkDestination()

    @Parcelize
    object InStoreDestination : DeeplinkDestination()

    @Parcelize
    data class AccessorySearchDestination(val productId: String, val slug: String, val title: String?) : DeeplinkDestination()

    @Parcelize
    object DeviceUpgradeDestination : DeeplinkDestination()

    @Parcelize
    data class OtherAppsLinkDestination(val url: String) : DeeplinkDestination()

    @Parcelize
    object OurStoresDestination : DeeplinkDestination()

    @Parcelize
    data class ResetPasswordDestination(val url: String) : DeeplinkDestination()

    @Parcelize
    object RalneVanDestination : DeeplinkDestination()

    @Parcelize
    data class OrderDetailDestination(val orderId: String) : DeeplinkDestination()

    /**
     * Both fields are nullable, so an energy link may name neither a path nor a date.
     */
    @Parcelize
    data class EnergyDestination(val pathInEnergy: String?, val date: String?) : DeeplinkDestination()

    @Parcelize
    data class ContentDestination(val contentType: DeeplinkResult) : DeeplinkDestination()

    @Parcelize
    data class SiteMapNodeDestination(val url: String) : DeeplinkDestination()

    @Parcelize
    object MyDiscountsDestination : DeeplinkDestination()

    @Parcelize
    data class BrowserDestination(val url: String) : DeeplinkDestination()

    @Parcelize
    object CompatibleAccessorySearchDestination : DeeplinkDestination()

    @Parcelize
    object BlackFridayDestination : DeeplinkDestination()

    /**
     * The url is nullable here, unlike every other URL-carrying case, such as BrowserDestination
     * or ChatDestination.
     */
    @Parcelize
    data class CustomerServiceDestination(val url: String?) : DeeplinkDestination()

    @Parcelize
    data class StoreDetailDestination(val storeId: String) : DeeplinkDestination()

    @Parcelize
    data class SiteMapNodeInternalLinkDestination(val url: String) : DeeplinkDestination()

    @Parcelize
    object ReturnsAndRepairsDestination : DeeplinkDestination()

    @Parcelize
    data class StoreCheckInDestination(val storeId: String) : DeeplinkDestination()

    @Parcelize
    data class AdviceHomeDestination(val url: String) : DeeplinkDestination()

    @Parcelize
    data class RenbeBexDestination(val productId: String) : DeeplinkDestination()

    @Parcelize
    data class GenericWebviewDestination(val url: String, val title: String?) : DeeplinkDestination()

    @Parcelize
    data class ChatDestination(val chatWebUrl: String) : DeeplinkDestination()

    @Parcelize
    object MarkerDestination : DeeplinkDestination()
}
