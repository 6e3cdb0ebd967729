/*
 * A sealed Marker hierarchy, so a when over its three cases is exhaustive; nested enums bound the
 * allowed content types and click targets.
 */
package app.analytics.events

import shop.marker.Marker

/** What the user does on the order detail (app.order.events.OrderDetailViewModel). */
sealed class OrderInformationEvent : Marker {
    data class SelectContent(val contentType: ContentType) : OrderInformationEvent()

    data class SelectProduct(
        val position: Int,
        val count: Int,
        val clickTarget: ClickTarget,
        val productId: Int,
    ) : OrderInformationEvent()

    object ProductLinkClicked : OrderInformationEvent()

    enum class ContentType { TRACK_YOUR_ORDER, COPY_ORDER_NUMBER, DOWNLOAD_MANUAL }

    /**
     * IMAGE is the only click target a SelectProduct can carry.
     */
    enum class ClickTarget { IMAGE }
}
