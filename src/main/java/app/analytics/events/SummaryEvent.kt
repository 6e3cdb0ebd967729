/*
 * Represents views and selections in the self-service summary content blocks. View and SelectMore
 * map to TrackingEvents under the "content_blocks_self_service_summary" feature, and correlationId
 * is carried through as correlation_id.
 */
package app.analytics.events

import shop.marker.Marker

sealed class SummaryEvent : Marker {
    /**
     * Here correlationId is non-null, unlike in Show and SelectMore. For example, View(1, 3,
     * "abc") maps to "view_content" with index 1, total_indices 3, correlation_id "abc", and null
     * content and sub_feature.
     */
    data class View(
        val index: Int,
        val totalIndices: Int,
        val correlationId: String,
    ) : SummaryEvent()

    data class Show(
        val title: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: String?,
        val correlationId: String?,
    ) : SummaryEvent()

    /**
     * Maps to "select_more". A null correlationId still appears as a correlation_id key holding
     * null.
     */
    data class SelectMore(
        val content: String,
        val correlationId: String?,
    ) : SummaryEvent()

    object SummaryMapper {
        fun toTrackingEvent(event: SummaryEvent) = when (event) {
            is View -> TrackingEvent(
                "view_content",
                mapOf(
                    "content" to null,
                    "sub_feature" to null,
                    "feature" to "content_blocks_self_service_summary",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is Show -> throw NullPointerException()
            is SelectMore -> TrackingEvent(
                "select_more",
                mapOf(
                    "sub_feature" to null,
                    "feature" to "content_blocks_self_service_summary",
                    "content" to event.content,
                    "correlation_id" to event.correlationId
                ),
                false
            )
        }
    }
}
