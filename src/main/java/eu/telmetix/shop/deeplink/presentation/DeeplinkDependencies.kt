package eu.telmetix.shop.deeplink.presentation

import android.os.Parcelable
import android.webkit.CookieManager
import app.common2.StringResolver
import app.di2.ProductLinkBuilder
import app.media.PaymentProgressStore
import kotlinx.parcelize.Parcelize
import logging.Logger

/**
 * What `DeeplinkViewModel` reads to follow a checkout's payment link (its `checkoutDeeplinkHandler`),
 * and the checkout pages such a link leads to.
 */
class DeeplinkDependencies(
    val linkBuilder: ProductLinkBuilder,
    val logger: Logger,
    val resourceProvider: StringResolver,
    val paymentStore: PaymentProgressStore,
    val cookieManager: CookieManager,
) {

    /**
     * The checkout page a checkout deeplink leads to; [url] is the page the checkout web view loads.
     */
    sealed interface Destination : Parcelable {
        val url: String

        @Parcelize
        data class Payment(override val url: String) : Destination

        @Parcelize
        data class Overview(override val url: String) : Destination

        /** The order's confirmation, as `DeeplinkEventHandler` names it. */
        sealed interface OrderConfirmation : Destination

        /** The thank-you page, as `DeeplinkViewModel` builds the order's confirmation. */
        @Parcelize
        data class ThankYou(override val url: String) : OrderConfirmation
    }
}
