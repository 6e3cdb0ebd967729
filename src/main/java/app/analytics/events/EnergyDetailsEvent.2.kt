package app.analytics.events

import shop.marker.Marker

/**
 * Events for the energy details feature; every mapped event carries "feature" = "energy_details".
 */
sealed class EnergyDetailsEvent : Marker {
    /**
     * Mapped with index and total_indices both sent as 0 and content as null, whatever values are
     * held here.
     */
    public data class ViewContent(
        val content: Any?,
        val index: Int,
        val totalIndices: Int,
    ) : EnergyDetailsEvent()

    /**
     * AddItem and RemoveItem map to identical params and differ only in the event name.
     */
    public data class AddItem(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val list: Any?,
    ) : EnergyDetailsEvent()

    public data class ChangeQuantity(
        val quantity: Int,
        val subFeature: Any?,
    ) : EnergyDetailsEvent()

    public data class Confirm(
        val status: Any?,
    ) : EnergyDetailsEvent()

    public data class RemoveItem(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val list: Any?,
    ) : EnergyDetailsEvent()

    public data class ReadExplanation(
        val subjectType: Any?,
        val subjectId: Any?,
    ) : EnergyDetailsEvent()

    public data class SelectContent(
        val content: Any?,
        val subFeature: Any?,
    ) : EnergyDetailsEvent()

    public data class SelectVisual(
        val title: Any?,
        val visualType: Any?,
    ) : EnergyDetailsEvent()

    public data class SelectNavigation(
        val url: Any?,
        val redirect: Any?,
    ) : EnergyDetailsEvent()

    public data class SelectOption(
        val index: Int,
        val totalIndices: Int,
        val selectionType: Any?,
        val optionName: Any?,
        val attribute: Any?,
    ) : EnergyDetailsEvent()

    public data class SelectToggle(
        val type: Any?,
        val subFeature: Any?,
    ) : EnergyDetailsEvent()

    /**
     * Mapped with is_recommended and number_of_items as null keys, which have no matching property
     * on this class.
     */
    public data class SelectFilter(
        val filterName: Any?,
        val filterValue: Any?,
    ) : EnergyDetailsEvent()

    public data class SelectInputField(
        val inputField: Any?,
        val status: Any?,
    ) : EnergyDetailsEvent()

    public data class SelectCrossSellPreferences(
        val inputField: Any?,
        val status: Any?,
        val content: Any?,
    ) : EnergyDetailsEvent()

    public data class SelectProductType(
        val inputField: Any?,
        val status: Any?,
        val content: Any?,
    ) : EnergyDetailsEvent()

    /**
     * The one mapping with a non-null sub_feature: always "energy_details_meter_reading_flow".
     */
    public data class StartFlow(
        val content: Any?,
    ) : EnergyDetailsEvent()

    public data class SwitchLanguage(
        val previousLanguage: Any?,
        val newLanguage: Any?,
        val subFeature: Any?,
    ) : EnergyDetailsEvent()

    /**
     * The when inside toAnalyticsEvent is exhaustive over the sealed class, so adding a subtype
     * fails compilation until a branch is added here.
     */
    object EventMapper {
        // Only AddItem, RemoveItem, SelectFilter, SelectNavigation, StartFlow and ViewContent
        // produce an event; every other subtype throws NullPointerException, so callers must route
        // only those six here. The sent params never read the event's own fields: index,
        // total_indices and item_id are always 0, and the remaining values are fixed strings or
        // null.
        public fun toAnalyticsEvent(event: EnergyDetailsEvent): AnalyticsEvent = when (event) {
            is EnergyDetailsEvent.AddItem -> AnalyticsEvent(
                "add_item",
                mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_details",
                    "index" to 0,
                    "total_indices" to 0,
                    "item_id" to 0,
                    "list" to null,
                ),
                false,
            )

            is EnergyDetailsEvent.ChangeQuantity -> throw NullPointerException()
            is EnergyDetailsEvent.Confirm -> throw NullPointerException()
            is EnergyDetailsEvent.ReadExplanation -> throw NullPointerException()
            is EnergyDetailsEvent.RemoveItem -> AnalyticsEvent(
                "remove_item",
                mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_details",
                    "index" to 0,
                    "total_indices" to 0,
                    "item_id" to 0,
                    "list" to null,
                ),
                false,
            )

            is EnergyDetailsEvent.SelectContent -> throw NullPointerException()
            is EnergyDetailsEvent.SelectCrossSellPreferences -> throw NullPointerException()
            is EnergyDetailsEvent.SelectFilter -> AnalyticsEvent(
                "select_filter",
                mapOf(
                    "sub_feature" to null,
                    "is_recommended" to null,
                    "number_of_items" to null,
                    "feature" to "energy_details",
                    "filter_name" to null,
                    "filter_value" to null,
                ),
                false,
            )

            is EnergyDetailsEvent.SelectInputField -> throw NullPointerException()
            is EnergyDetailsEvent.SelectNavigation -> AnalyticsEvent(
                "select_navigation",
                mapOf(
                    "sub_feature" to null,
                    "index" to null,
                    "total_indices" to null,
                    "feature" to "energy_details",
                    "url" to null,
                    "redirect" to null,
                ),
                false,
            )

            is EnergyDetailsEvent.SelectOption -> throw NullPointerException()
            is EnergyDetailsEvent.SelectProductType -> throw NullPointerException()
            is EnergyDetailsEvent.SelectToggle -> throw NullPointerException()
            is EnergyDetailsEvent.SelectVisual -> throw NullPointerException()
            is EnergyDetailsEvent.StartFlow -> AnalyticsEvent(
                "start_flow",
                mapOf(
                    "sub_feature" to "energy_details_meter_reading_flow",
                    "index" to null,
                    "total_indices" to null,
                    "feature" to "energy_details",
                    "content" to null,
                ),
                false,
            )

            is EnergyDetailsEvent.SwitchLanguage -> throw NullPointerException()
            is EnergyDetailsEvent.ViewContent -> AnalyticsEvent(
                "view_content",
                mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_details",
                    "content" to null,
                    "index" to 0,
                    "total_indices" to 0,
                ),
                false,
            )
        }
    }
}
