/*
 * Defines the returns-solution events and maps them to AnalyticsEvent values through
 * Mapper.toEvent. The mapper selects a branch by subtype and fills a params map from the event's
 * fields plus fixed keys; each branch that builds an event sets feature to returns_solution_block
 * and isPrivacyFriendly to false.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ReturnsSolutionEvent : Marker {
    object Mapper {
        /**
         * Among the branches that build an event, only SelectSolution carries a sub_feature,
         * select_solution; it also reports its position, so SelectSolution(2, 4, name, attr) gives
         * index 2, total_indices 4 and selection_type selected.
         */
        fun toEvent(event: ReturnsSolutionEvent): AnalyticsEvent = when (event) {
            is ChangeOverview -> TODO()
            is Confirm -> TODO()
            is ReadExplanation -> TODO()
            is SelectExtra -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "returns_solution_block",
                    "content" to event.content,
                ),
                isPrivacyFriendly = false,
            )

            is SelectSolution -> AnalyticsEvent(
                name = "select_option",
                params = mapOf(
                    "sub_feature" to "select_solution",
                    "selection_type" to "selected",
                    "feature" to "returns_solution_block",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "option_name" to event.optionName,
                    "attribute" to event.attribute,
                ),
                isPrivacyFriendly = false,
            )

            is ShowNotification -> TODO()
            is ShowSolutionOptions -> AnalyticsEvent(
                name = "show_options",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "returns_solution_block",
                    "option_names" to event.optionNames,
                ),
                isPrivacyFriendly = false,
            )

        }
    }

    data class ChangeOverview(val subFeature: Any?) : ReturnsSolutionEvent()
    data class Confirm(val status: Any?) : ReturnsSolutionEvent()
    data class ReadExplanation(val subjectId: Any?, val subFeature: Any?) : ReturnsSolutionEvent()
    data class SelectExtra(val content: Any?) : ReturnsSolutionEvent()
    /**
     * index and totalIndices are passed through unchanged, so the caller decides whether positions
     * count from zero or one.
     */
    data class SelectSolution(val index: Int, val totalIndices: Int, val optionName: Any?, val attribute: Any?) : ReturnsSolutionEvent()
    data class ShowNotification(val content: Any?, val subFeature: Any?) : ReturnsSolutionEvent()
    /**
     * optionNames goes to the option_names key as given.
     */
    data class ShowSolutionOptions(val optionNames: Any?) : ReturnsSolutionEvent()
}
