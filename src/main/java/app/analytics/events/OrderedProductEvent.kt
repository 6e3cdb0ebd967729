package app.analytics.events

import shop.marker.Marker

/** A tap on an ordered product of the order detail (app.order.events.OrderDetailViewModel). */
sealed class OrderedProductEvent : Marker {
    data class ProductClicked(val clickTarget: ClickTarget, val productId: Int) : OrderedProductEvent()

    enum class ClickTarget { IMAGE }
}
