/*
 * Events fall into three nested sealed families (product, accessories, recommendation) and flat
 * events for navigation, invoices, FAQ and notifications; OnLoginStart sits outside the class body
 * yet still extends it, so an exhaustive when over OrderEvent must cover it as well.
 */
package app.order.events

import java.io.File

/**
 * What the order detail screen sends to OrderDetailViewModel; its handleEvent covers every subtype.
 */
sealed class OrderEvent {

    /**
     * Grouping lets a handler catch a whole family with one is-check before branching on its
     * members.
     */
    sealed class ProductEvent : OrderEvent() {
        data class OnProductClicked(val productId: String) : ProductEvent()

        data class OnProductLinkClicked(val url: String) : ProductEvent()

        /**
         * The sender supplies the destination file together with the manual's address.
         */
        data class DownloadManual(
            val productId: String,
            val productManualUrl: String,
            val file: File,
        ) : ProductEvent()

        object OnViewAllAccessoriesClicked : ProductEvent()
    }

    sealed class AccessoriesEvent : OrderEvent() {
        data class OnViewAllClicked(val productId: String) : AccessoriesEvent()

        data class OnFilterSelected(
            val position: Int,
            val count: Int,
            val label: String,
            val productId: String,
            val accessoryCount: Int,
        ) : AccessoriesEvent()

        data class OnAllFilterSelected(val count: Int) : AccessoriesEvent()
    }

    sealed class RecommendationEvent : OrderEvent() {
        /**
         * category and title may be null, so a handler must cope with an accessory lacking either.
         */
        data class OnAccessoryClicked(
            val position: Int,
            val count: Int,
            val category: String?,
            val productId: String,
            val title: String?,
        ) : RecommendationEvent()
    }

    object OnBackClicked : OrderEvent()

    object RequestReturn : OrderEvent()

    object NavigateToCustomerService : OrderEvent()

    /**
     * DownloadInvoice carries only the address to fetch; OnInvoiceDownloaded below carries the
     * saved file once it exists.
     */
    data class DownloadInvoice(val url: String) : OrderEvent()

    object CancelOrder : OrderEvent()

    data class NavigateToTrackAndTrace(val orderId: String, val url: String) : OrderEvent()

    data class OnFaqQuestionShown(val question: String, val position: Int) : OrderEvent()

    data class OnFaqQuestionClicked(val question: String) : OrderEvent()

    data class NavigateToJaldeNo(val url: String) : OrderEvent()

    data class OnInvoiceDownloaded(val file: File) : OrderEvent()

    object OnProductImageClicked : OrderEvent()

    object EnableOrderInfoNotifications : OrderEvent()

    object DisableOrderInfoNotifications : OrderEvent()

    object OnCopyOrderNumberClicked : OrderEvent()
}

/**
 * Sent when the order detail screen first starts; the view model checks the session before loading.
 */
object OnLoginStart : OrderEvent()
