/*
 * Defines the choice-label events and converts each one into an AnalyticsEvent with a fixed name
 * and parameter map. A caller builds a ReadExplanation or SelectAll and passes it to
 * ChoiceLabelEventMapper.toAnalytics. Because that when is exhaustive over the sealed type, adding
 * a subtype forces a new branch.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ChoiceLabelEvent : Marker {
    /**
     * Equality and hash come from subjectId, which the mapper emits as subject_id next to a fixed
     * subject_type of label.
     */
    data class ReadExplanation(val subjectId: String) : ChoiceLabelEvent()

    // Carries no values; all instances share one hash code.
    class SelectAll : ChoiceLabelEvent() {
        override fun equals(other: Any?): Boolean = other is SelectAll

        /**
         * Every SelectAll has the same hash, consistent with its type-only equals.
         */
        override fun hashCode(): Int = javaClass.hashCode()

        /**
         * Mirrors the constant index, total_indices, url and redirect values that the mapper emits
         * for this event.
         */
        override fun toString(): String = "SelectAll(index=0, totalIndices=0, url=null, redirect=null)"
    }

    object ChoiceLabelEventMapper {
        fun toAnalytics(event: ChoiceLabelEvent): AnalyticsEvent = when (event) {
            is ReadExplanation -> AnalyticsEvent(
                name = "read_explanation",
                params = mapOf(
                    "sub_feature" to null,
                    "subject_type" to "label",
                    "feature" to "coolblues_choice",
                    "subject_id" to event.subjectId
                ),
                false
            )

            is SelectAll -> AnalyticsEvent(
                name = "select_navigation",
                params = mapOf(
                    "sub_feature" to "coolblues_choice_overlay",
                    "feature" to "coolblues_choice",
                    "index" to 0,
                    "total_indices" to 0,
                    "url" to null,
                    "redirect" to null
                ),
                false
            )
        }
    }
}
