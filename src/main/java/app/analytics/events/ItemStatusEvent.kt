/*
 * Models a click on an item's status explanation and maps it, through ItemStatusMapper, to a
 * read_explanation AnalyticsEvent with subject_type item and feature second_chance_item_status.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ItemStatusEvent : Marker {
    object ItemStatusMapper {
        fun toTrackingEvent(event: ItemStatusEvent): AnalyticsEvent =
            when (event) {
                is SelectItemStatus ->
                    AnalyticsEvent(
                        "read_explanation",
                        mapOf(
                            "subject_type" to "item",
                            "sub_feature" to null,
                            "feature" to "second_chance_item_status",
                            "subject_id" to event.subjectId,
                        ),
                        false,
                    )
            }
    }

    /**
     * subjectId is copied as subject_id, so a default instance sends a null subject_id.
     */
    data class SelectItemStatus(
        val subjectId: String? = null,
    ) : ItemStatusEvent()
}
