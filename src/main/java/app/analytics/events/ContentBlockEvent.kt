/*
 * Models user interactions with a stepped content block and turns each one into an AnalyticsEvent.
 * Every event carries a correlationId, which ContentBlockEventMapper.toTrackingEvent copies into
 * the parameter map as correlation_id. For the mapped cases the mapper sets feature to one
 * constant and sub_feature to null.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ContentBlockEvent : Marker {
    /**
     * title and subFeature are never read, because the mapper's branch for Show throws before it
     * builds any map.
     */
    data class Show(val title: String, val index: Int, val totalIndices: Int, val subFeature: String, val correlationId: String) : ContentBlockEvent()
    data class SelectPropositions(val content: String, val correlationId: String) : ContentBlockEvent()
    data class SelectMore(val content: String, val correlationId: String) : ContentBlockEvent()
    /**
     * The mapper passes index and totalIndices through unchanged and sets content to null, so
     * index 2 of totalIndices 5 becomes index=2, total_indices=5, content=null.
     */
    data class ViewContent(val index: Int, val totalIndices: Int, val correlationId: String) : ContentBlockEvent()
    data class ClickNextPrevious(val index: Int, val totalIndices: Int, val visibleIndices: Int, val visibleItems: String, val direction: String, val correlationId: String) : ContentBlockEvent()

    object ContentBlockEventMapper {
        fun toTrackingEvent(event: ContentBlockEvent): AnalyticsEvent {
            // Each branch builds a new map. SelectPropositions and SelectMore produce identical
            // parameters and differ only in the event name, select_content versus select_more.
            return when (event) {
                // No tracking mapping exists for this event; it fails with a NullPointerException
                is Show -> throw NullPointerException()
                is SelectPropositions -> AnalyticsEvent("select_content",
                    mapOf("sub_feature" to null, "feature" to "content_blocks_stepped_propositions", "content" to event.content, "correlation_id" to event.correlationId),
                    isPrivacyFriendly = false
                )
                is SelectMore -> AnalyticsEvent("select_more",
                    mapOf("sub_feature" to null, "feature" to "content_blocks_stepped_propositions", "content" to event.content, "correlation_id" to event.correlationId),
                    isPrivacyFriendly = false
                )
                is ViewContent -> AnalyticsEvent("view_content",
                    mapOf("sub_feature" to null, "content" to null, "feature" to "content_blocks_stepped_propositions", "index" to event.index, "total_indices" to event.totalIndices, "correlation_id" to event.correlationId),
                    isPrivacyFriendly = false
                )
                // No tracking mapping exists for this event; it fails with a NullPointerException
                is ClickNextPrevious -> throw NullPointerException()
            }
        }
    }
}
