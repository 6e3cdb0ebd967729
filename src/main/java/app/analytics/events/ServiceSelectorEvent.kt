package app.analytics.events

import shop.marker.Marker

/**
 * All events report feature "service_selector_explanation_overlay" with useEssential false.
 */
sealed class ServiceSelectorEvent : Marker {

    /**
     * Click the video link in the service selector explanation overlay
     *
     */
    data class ClickVideoLink(val content: String) : ServiceSelectorEvent()

    /**
     * Select an answer inside the overlay
     *
     */
    data class SelectAnswer(val question: String, val answer: String?) : ServiceSelectorEvent()

    /**
     * Select a service, which is added as an item
     *
     */
    data class Select(val index: Int, val totalIndices: Int, val itemId: Int) : ServiceSelectorEvent()

    /**
     * Deselect a service, which is removed as an item
     *
     */
    data class Deselect(val index: Int, val totalIndices: Int, val itemId: Int) : ServiceSelectorEvent()

    /**
     * Read user guide for the functionality
     *
     */
    data class ReadExplanation(val subjectId: String) : ServiceSelectorEvent()

    /**
     * Select and Deselect send identical parameter sets and differ only by event name ("add_item"
     * vs "remove_item"), so any parameter change must be made to both. "list" and "sub_feature"
     * are always sent as explicit nulls rather than left out.
     */
    object ServiceSelectorEventMapper {
        fun toAnalyticsEvent(event: ServiceSelectorEvent): AnalyticsEvent {
            // SelectAnswer may carry a null answer, which is passed through as a null "answer"
            // value. ReadExplanation always sets subject_type to "item". ClickVideoLink reports
            // the generic "select_content", so its content string is what identifies the video
            // link.
            return when (event) {
                is ClickVideoLink -> AnalyticsEvent(
                    eventName = "select_content",
                    parameters = mapOf(
                        "sub_feature" to null,
                        "feature" to "service_selector_explanation_overlay",
                        "content" to event.content
                    ),
                    useEssential = false
                )

                is SelectAnswer -> AnalyticsEvent(
                    eventName = "select_answer",
                    parameters = mapOf(
                        "sub_feature" to null,
                        "feature" to "service_selector_explanation_overlay",
                        "question" to event.question,
                        "answer" to event.answer
                    ),
                    useEssential = false
                )

                is Select -> AnalyticsEvent(
                    eventName = "add_item",
                    parameters = mapOf(
                        "list" to null,
                        "sub_feature" to null,
                        "feature" to "service_selector_explanation_overlay",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_id" to event.itemId
                    ),
                    useEssential = false
                )

                is Deselect -> AnalyticsEvent(
                    eventName = "remove_item",
                    parameters = mapOf(
                        "list" to null,
                        "sub_feature" to null,
                        "feature" to "service_selector_explanation_overlay",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_id" to event.itemId
                    ),
                    useEssential = false
                )

                is ReadExplanation -> AnalyticsEvent(
                    eventName = "read_explanation",
                    parameters = mapOf(
                        "subject_type" to "item",
                        "sub_feature" to null,
                        "feature" to "service_selector_explanation_overlay",
                        "subject_id" to event.subjectId
                    ),
                    useEssential = false
                )
            }
        }
    }
}
