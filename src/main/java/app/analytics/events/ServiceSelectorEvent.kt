/*
 * Describes the events of the service selector explanation overlay and maps each to an
 * AnalyticsEvent whose feature is service_selector_explanation_overlay. Callers create one of five
 * data classes and hand it to the mapper object, which chooses the event name and parameters by
 * subtype. Every branch sets sub_feature to null and isPrivacyFriendly to false, so results differ
 * only in the name and in each subtype's own fields.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Sealed, so the mapper's when needs no else and must gain a branch for any new subtype.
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

    object ServiceSelectorEventMapper {
        /**
         * Select and Deselect build the same parameters, a null list plus index, total_indices and
         * item_id, and differ only in name: Select(index = 2, totalIndices = 5, itemId = 42) gives
         * add_item with 2, 5 and 42, and Deselect with the same values gives remove_item.
         */
        fun toAnalyticsEvent(event: ServiceSelectorEvent): AnalyticsEvent {
            // ClickVideoLink reuses the generic select_content name, so the feature value is what
            // separates it; SelectAnswer passes a null answer through as a null map value;
            // ReadExplanation always sets subject_type to item.
            return when (event) {
                is ClickVideoLink -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "service_selector_explanation_overlay",
                        "content" to event.content
                    ),
                    isPrivacyFriendly = false
                )

                is SelectAnswer -> AnalyticsEvent(
                    name = "select_answer",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "service_selector_explanation_overlay",
                        "question" to event.question,
                        "answer" to event.answer
                    ),
                    isPrivacyFriendly = false
                )

                is Select -> AnalyticsEvent(
                    name = "add_item",
                    params = mapOf(
                        "list" to null,
                        "sub_feature" to null,
                        "feature" to "service_selector_explanation_overlay",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_id" to event.itemId
                    ),
                    isPrivacyFriendly = false
                )

                is Deselect -> AnalyticsEvent(
                    name = "remove_item",
                    params = mapOf(
                        "list" to null,
                        "sub_feature" to null,
                        "feature" to "service_selector_explanation_overlay",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_id" to event.itemId
                    ),
                    isPrivacyFriendly = false
                )

                is ReadExplanation -> AnalyticsEvent(
                    name = "read_explanation",
                    params = mapOf(
                        "subject_type" to "item",
                        "sub_feature" to null,
                        "feature" to "service_selector_explanation_overlay",
                        "subject_id" to event.subjectId
                    ),
                    isPrivacyFriendly = false
                )
            }
        }
    }
}
