package app.analytics.events

import shop.marker.Marker

/**
 * Taps on the accessories entrances of the product and order detail pages: one accessory group,
 * or all accessories.
 */
sealed class AccessoryEntranceEvent : Marker {
    data class SelectAll(val content: String, val placement: Placement) : AccessoryEntranceEvent()

    data class ClickEntrance(
        val name: String,
        val positionIndex: Int,
        val numberItemsInList: Int,
        val productId: Int,
        val numberOfLinkedProducts: Int,
    ) : AccessoryEntranceEvent()

    /** Where the entrance stands relative to the page element it belongs to. */
    enum class Placement {
        BELOW_ELEMENT,
    }
}
