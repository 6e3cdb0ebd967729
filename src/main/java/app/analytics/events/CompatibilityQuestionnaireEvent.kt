/*
 * Defines the compatibility questionnaire's events as a closed set of data classes and turns them
 * into AnalyticsEvent records, with fields defaulting to null, 0 or false. Code that records an
 * interaction builds a variant, brings toAnalytics into scope from AnalyticsMapper and calls it.
 * The exhaustive when picks a fixed event name and builds a parameter map that always sets
 * "feature" to "compatibility_questionnaire". Five variants have no mapping and throw instead, so
 * only the other six may be passed to the mapper.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * A wrapper representing all compatibility questionnaire events.
 */
sealed class CompatibilityQuestionnaireEvent : Marker {
    /**
     * Has no analytics mapping: toAnalytics throws NullPointerException for it, so its subFeature
     * is never sent.
     */
    data class CloseOverlay(
        val subFeature: String? = null,
    ) : CompatibilityQuestionnaireEvent()

    /**
     * Mapped to "deselect_filter" with sub_feature always sent as null; numberOfItems and
     * isRecommended go out as 0 and false when not set.
     */
    data class DeselectAnswer(
        val filterName: String? = null,
        val filterValue: String? = null,
        val numberOfItems: Int = 0,
        val isRecommended: Boolean = false,
    ) : CompatibilityQuestionnaireEvent()

    /**
     * Mapped to "view_content" with content fixed to "finish_compatibility_questionnaire"; for
     * example, index 3 with totalIndices 5 sends index 3 and total_indices 5 unchanged.
     */
    data class FinishQuestionnaire(
        val index: Int = 0,
        val totalIndices: Int = 0,
    ) : CompatibilityQuestionnaireEvent()

    /**
     * Carries the most fields of any variant but has no mapping, so toAnalytics throws
     * NullPointerException for it.
     */
    data class NavigateInCompatibilityQuestionnaire(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val visibleIndices: Int = 0,
        val visibleItems: List<String>? = null,
        val direction: String? = null,
    ) : CompatibilityQuestionnaireEvent()

    data class OpenOverlay(
        val subFeature: String? = null,
    ) : CompatibilityQuestionnaireEvent()

    /**
     * Mapped to "read_explanation" with subject_type fixed to "label" and subjectId passed through
     * as subject_id.
     */
    data class ReadExplanation(
        val subjectId: String? = null,
    ) : CompatibilityQuestionnaireEvent()

    /**
     * Has no mapping even though it holds nextFilterName and content, so toAnalytics throws
     * NullPointerException for it.
     */
    data class SelectAnswer(
        val filterName: String? = null,
        val filterValue: String? = null,
        val nextFilterName: String? = null,
        val numberOfItems: Int = 0,
        val content: String? = null,
        val subFeature: String? = null,
    ) : CompatibilityQuestionnaireEvent()

    /**
     * Has the same fields as DeselectAnswer but maps to "select_filter", with sub_feature fixed to
     * "explanation_overlay" instead of null.
     */
    data class SelectFilterInOverlay(
        val filterName: String? = null,
        val filterValue: String? = null,
        val numberOfItems: Int = 0,
        val isRecommended: Boolean = false,
    ) : CompatibilityQuestionnaireEvent()

    data class SelectMoreAnswers(
        val content: String? = null,
    ) : CompatibilityQuestionnaireEvent()

    /**
     * Has no mapping, so toAnalytics throws NullPointerException and itemIds is never sent.
     */
    data class SelectResults(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val itemIds: List<String>? = null,
        val subFeature: String? = null,
    ) : CompatibilityQuestionnaireEvent()

    /**
     * Mapped to "skip", with skipValue sent as skip_value, or null when unset.
     */
    data class SkipQuestion(
        val skipValue: String? = null,
    ) : CompatibilityQuestionnaireEvent()

    /**
     * Mapper from [CompatibilityQuestionnaireEvent] to [AnalyticsEvent].
     */
    object AnalyticsMapper {
        // As an extension function, this must be brought into scope through AnalyticsMapper, and
        // it builds a new AnalyticsEvent on each call. Map values may be null, and every mapped
        // event sends both "sub_feature" and "feature" keys. Adding a variant to the sealed class
        // stops this when from compiling until a branch is added for it.
        @Suppress("LongMethod")
        fun CompatibilityQuestionnaireEvent.toAnalytics(): AnalyticsEvent = when (this) {
            // Not mapped to an analytics event.
            is CloseOverlay -> throw NullPointerException()

            is DeselectAnswer -> AnalyticsEvent(
                name = "deselect_filter",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "compatibility_questionnaire",
                    "filter_name" to filterName,
                    "filter_value" to filterValue,
                    "number_of_items" to numberOfItems,
                    "is_recommended" to isRecommended,
                ),
            )

            is FinishQuestionnaire -> AnalyticsEvent(
                name = "view_content",
                params = mapOf(
                    "sub_feature" to null,
                    "content" to "finish_compatibility_questionnaire",
                    "feature" to "compatibility_questionnaire",
                    "index" to index,
                    "total_indices" to totalIndices,
                ),
            )

            // Not mapped to an analytics event.
            is NavigateInCompatibilityQuestionnaire -> throw NullPointerException()

            // Not mapped to an analytics event.
            is OpenOverlay -> throw NullPointerException()

            is ReadExplanation -> AnalyticsEvent(
                name = "read_explanation",
                params = mapOf(
                    "subject_type" to "label",
                    "sub_feature" to null,
                    "feature" to "compatibility_questionnaire",
                    "subject_id" to subjectId,
                ),
            )

            // Not mapped to an analytics event.
            is SelectAnswer -> throw NullPointerException()

            is SelectFilterInOverlay -> AnalyticsEvent(
                name = "select_filter",
                params = mapOf(
                    "sub_feature" to "explanation_overlay",
                    "feature" to "compatibility_questionnaire",
                    "filter_name" to filterName,
                    "filter_value" to filterValue,
                    "number_of_items" to numberOfItems,
                    "is_recommended" to isRecommended,
                ),
            )

            is SelectMoreAnswers -> AnalyticsEvent(
                name = "select_more",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "compatibility_questionnaire",
                    "content" to content,
                ),
            )

            // Not mapped to an analytics event.
            is SelectResults -> throw NullPointerException()

            is SkipQuestion -> AnalyticsEvent(
                name = "skip",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "compatibility_questionnaire",
                    "skip_value" to skipValue,
                ),
            )
        }
    }
}
