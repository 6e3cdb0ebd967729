/*
 * Converts returns-problem block interactions into AnalyticsEvent values.
 * ReturnsProblemAnalyticsMapper.toAnalyticsEvent matches each of the six subclasses, sets feature
 * to "returns_problem_block" and copies the subclass's one or two fields into the parameter map.
 * Three subclasses share the event name select_content, so their events differ only by their
 * parameters. The mapper holds no state.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ReturnsProblemEvent: Marker {
    @Suppress("UNUSED_VARIABLE")
    object ReturnsProblemAnalyticsMapper {
        fun toAnalyticsEvent(event: ReturnsProblemEvent): AnalyticsEvent {
            // The when has no else branch, so each new subclass must be matched here before the
            // code compiles.
            return when (event) {
                is ReadExplanation -> AnalyticsEvent(
                    name = "read_explanation",
                    params = mapOf(
                        "subject_type" to null,
                        "sub_feature" to "product_location",
                        "feature" to "returns_problem_block",
                        "subject_id" to event.subjectId,
                    )
                )
                is SelectProductLocation -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "returns_problem_block",
                        "content" to event.content,
                    )
                )
                is SelectTips -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "returns_problem_block",
                        "content" to event.content,
                    )
                )
                is SelectProblem -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "feature" to "returns_problem_block",
                        "sub_feature" to event.subFeature,
                        "content" to event.content,
                    )
                )
                is Confirm -> AnalyticsEvent(
                    name = "confirm_returns_problem",
                    params = mapOf(
                        "feature" to "returns_problem_block",
                        "sub_feature" to null,
                        "status" to event.status,
                        "problem_option" to null,
                    )
                )
                is EditProblem -> AnalyticsEvent(
                    name = "edit",
                    params = mapOf(
                        "feature" to "returns_problem_block",
                        "sub_feature" to event.subFeature,
                    )
                )
            }
        }
    }

    /**
     * Mapped with sub_feature fixed to "product_location" and subject_type sent as null, so only
     * subject_id varies.
     */
    data class ReadExplanation(val subjectId: String) : ReturnsProblemEvent()
    /**
     * SelectProductLocation and SelectTips produce identical events, select_content with a null
     * sub_feature, so the content string is the only thing that tells them apart.
     */
    data class SelectProductLocation(val content: String) : ReturnsProblemEvent()
    data class SelectTips(val content: String) : ReturnsProblemEvent()
    data class SelectProblem(
        val content: String,
        val subFeature: String
    ) : ReturnsProblemEvent()

    /**
     * Only status varies; sub_feature and problem_option are always sent as null.
     */
    data class Confirm(val status: String) : ReturnsProblemEvent()

    /**
     * Emitted as edit with sub_feature taken from the caller and no content key.
     */
    data class EditProblem(
        val subFeature: String,
    ) : ReturnsProblemEvent()

}
