/*
 * Models analytics events for the product options row, such as viewing items, picking colour
 * alternatives, changing quantity and handling accessories, as a sealed hierarchy of data classes
 * with zero or null defaults. Mapper.map converts the view, colour-alternative and charger-icon
 * events into AnalyticsEvent values tagged with feature options_row, building each parameter map
 * from fixed strings plus the event's own fields. Both colour-alternative branches use sub_feature
 * options_row_color_overlay, so the entrance selection and the later pick of a single colour
 * report under the same sub_feature.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ProductOptionsEvent : Marker {
    /**
     * itemIds is one String, passed unchanged as item_ids in the view_items event, so a list of
     * ids has to be joined before it is stored here.
     */
    data class View(
        val itemIds: String? = null,
    ): ProductOptionsEvent()

    /**
     * The Int fields default to 0, so values that are not set are still sent as 0 rather than left
     * out; for example SelectEntranceToColorAlternative(index = 2, totalIndices = 5) sends index
     * 2, total_indices 5, item_list_id 0, number_of_items 0 and item_list_name null.
     */
    data class SelectEntranceToColorAlternative(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val itemListId: Int = 0,
        val itemListName: String? = null,
        val numberOfItems: Int = 0,
    ): ProductOptionsEvent()

    /**
     * Mapped to select_item with a fixed method of image alongside the index, total and item id.
     */
    data class SelectColorAlternative(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val itemId: Int = 0,
    ): ProductOptionsEvent()

    data class ChangeQuantity(
        val itemId: Int = 0,
        val type: String? = null,
        val quantity: Int = 0,
        val subFeature: String? = null,
    ): ProductOptionsEvent()

    data class Deselect(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val itemId: Int = 0,
        val subFeature: String? = null,
    ): ProductOptionsEvent()

    data class ShowColorAlternativeEntrance(
        val subFeature: String? = null,
    ): ProductOptionsEvent()

    data class ShowAccessoryProducts(
        val primaryItemId: Int = 0,
        val attachedItemIds: String? = null,
        val isFallback: Boolean = false,
        val subFeature: String? = null,
    ): ProductOptionsEvent()

    data class SelectNoAccessory(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val subFeature: String? = null,
    ): ProductOptionsEvent()

    data class AddAccessoryToCart(
        val primaryItemId: Int = 0,
        val attachedItemId: Int = 0,
        val index: Int = 0,
        val totalIndices: Int = 0,
        val subFeature: String? = null,
    ): ProductOptionsEvent()

    data class SelectEnergyLabelInformation(
        val content: String? = null,
    ): ProductOptionsEvent()

    data class SelectChargerIcon(
        val content: String? = null,
    ): ProductOptionsEvent()

    data class ShowQuantitySelector(
        val subFeature: String? = null,
    ): ProductOptionsEvent()

    // Turns an event into the analytics event with its name and parameters.
    object Mapper {
        // @JvmStatic exposes map as a static method to Java, and the when covers all twelve
        // subtypes without else, so a new subclass fails to compile until it gets a branch. mapOf
        // keeps keys whose value is null, such as has_highlighted_segment and sub_feature for
        // view_items, instead of dropping them.
        @JvmStatic
        fun map(event: ProductOptionsEvent): AnalyticsEvent =
            when (event) {
                is AddAccessoryToCart -> throw NullPointerException()
                is ChangeQuantity -> throw NullPointerException()
                is Deselect -> throw NullPointerException()
                is SelectChargerIcon -> AnalyticsEvent(
                    "select_content",
                    mapOf(
                        "sub_feature" to null,
                        "feature" to "options_row",
                        "content" to event.content,
                    ),
                    false,
                )
                is SelectColorAlternative -> AnalyticsEvent(
                    "select_item",
                    mapOf(
                        "sub_feature" to "options_row_color_overlay",
                        "method" to "image",
                        "feature" to "options_row",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_id" to event.itemId,
                    ),
                    false,
                )
                is SelectEnergyLabelInformation -> throw NullPointerException()
                is SelectEntranceToColorAlternative -> AnalyticsEvent(
                    "select_item_list",
                    mapOf(
                        "sub_feature" to "options_row_color_overlay",
                        "feature" to "options_row",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_list_id" to event.itemListId,
                        "item_list_name" to event.itemListName,
                        "number_of_items" to event.numberOfItems,
                    ),
                    false,
                )
                is SelectNoAccessory -> throw NullPointerException()
                is ShowAccessoryProducts -> throw NullPointerException()
                is ShowColorAlternativeEntrance -> throw NullPointerException()
                is ShowQuantitySelector -> throw NullPointerException()
                is View -> AnalyticsEvent(
                    "view_items",
                    mapOf(
                        "has_highlighted_segment" to null,
                        "sub_feature" to null,
                        "feature" to "options_row",
                        "item_ids" to event.itemIds,
                    ),
                    false,
                )
            }
    }

}
