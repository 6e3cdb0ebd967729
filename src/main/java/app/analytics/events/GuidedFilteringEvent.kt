/*
 * Describes user actions in the guided filtering questionnaire, and GuidedFilteringMapper turns
 * some of them into AnalyticsEvent records under feature guided_filtering. Finishing the
 * questionnaire yields a view_content event with content finish_guided_filtering plus the event's
 * position fields. Starting a comparison yields a start_feature event with sub_feature
 * comparison_tool and the event's itemIds string. The event classes hold only data, so a caller
 * constructs one and then hands it to toTrackingEvent.
 */
package app.analytics.events

import shop.marker.Marker

sealed class GuidedFilteringEvent : Marker {
    /**
     * index and totalIndices default to 0, so FinishQuestionnaire() maps to index 0 and
     * total_indices 0.
     */
    data class FinishQuestionnaire(
        val index: Int = 0,
        val totalIndices: Int = 0,
    ) : GuidedFilteringEvent()

    data class NavigateInGuidedFiltering(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val visibleIndices: Int = 0,
        val direction: String? = null,
    ) : GuidedFilteringEvent()

    data class SelectAnswer(
        val filterName: String? = null,
        val filterValue: String? = null,
        val numberOfItems: Int = 0,
        val subFeature: String? = null,
    ) : GuidedFilteringEvent()

    data class DeselectAnswer(
        val filterName: String? = null,
        val filterValue: String? = null,
        val numberOfItems: Int = 0,
        val subFeature: String? = null,
    ) : GuidedFilteringEvent()

    data class SelectResults(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val itemIds: String? = null,
        val subFeature: String? = null,
    ) : GuidedFilteringEvent()

    /**
     * itemIds is a single string rather than a list, and the mapper passes it through unchanged as
     * item_ids, null included.
     */
    data class StartComparison(
        val itemIds: String? = null,
    ) : GuidedFilteringEvent()

    object GuidedFilteringMapper {
        /**
         * The when is an expression on a sealed class, so every subclass must appear as a branch,
         * whatever that branch does.
         */
        fun toTrackingEvent(event: GuidedFilteringEvent): AnalyticsEvent =
            when (event) {
                is SelectResults -> throw NullPointerException()
                is FinishQuestionnaire ->
                    AnalyticsEvent(
                        "view_content",
                        mapOf(
                            "sub_feature" to null,
                            "content" to "finish_guided_filtering",
                            "feature" to "guided_filtering",
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                        ),
                        false,
                    )

                is SelectAnswer -> throw NullPointerException()
                is NavigateInGuidedFiltering -> throw NullPointerException()
                is DeselectAnswer -> throw NullPointerException()
                is StartComparison ->
                    AnalyticsEvent(
                        "start_feature",
                        mapOf(
                            "sub_feature" to "comparison_tool",
                            "feature" to "guided_filtering",
                            "item_ids" to event.itemIds,
                        ),
                        false,
                    )
            }
    }
}
