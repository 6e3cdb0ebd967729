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

    // The order detail's accessories entrances (app.order.events.OrderDetailViewModel), markers of their own.
    data class ViewAllClicked(val productId: Int, val type: ViewAllType) : Marker

    enum class ViewAllType { REGULAR }

    data class FilterSelected(val position: Int, val count: Int, val state: FilterState, val label: String) : Marker

    enum class FilterState { SELECTED }

    data class EntrancesShown(val productId: Int, val count: Int, val type: EntranceType) : Marker

    enum class EntranceType { REGULAR }

    data class AccessoryClicked(
        val position: Int,
        val count: Int,
        val category: String?,
        val productId: String,
        val title: String?,
        val type: AccessoryType,
    ) : Marker

    enum class AccessoryType { REGULAR }
}
