package app.analytics.events

import shop.marker.Marker

/**
 * Views of and taps on a product row (the home screen's recently viewed products).
 */
sealed class ProductRowEvent : Marker {
    /** [itemIds] are the row's product ids joined with ", ". */
    data class ViewItems(val itemIds: String, val component: ViewComponent) : ProductRowEvent()

    data class SelectItem(
        val index: Int,
        val totalIndices: Int,
        val clickTarget: ClickTarget,
        val itemId: Int,
        val component: SelectComponent,
        val listName: String,
    ) : ProductRowEvent()

    enum class ViewComponent {
        RECENTLY_VIEWED,
    }

    enum class SelectComponent {
        RECENTLY_VIEWED,
    }

    enum class ClickTarget {
        IMAGE,
    }
}
