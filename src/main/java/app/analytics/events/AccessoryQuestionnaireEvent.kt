/*
 * Turns accessory questionnaire interactions into AnalyticsEvent values. A caller builds one of
 * the four data-class subclasses and passes it to
 * AccessoryQuestionnaireAnalyticsMapper.toAnalyticsEvent. That method picks a fixed event name and
 * fills a parameter map with the constant feature "accessory_questionnaire", a null sub_feature
 * and the subclass's own fields. No state is kept between calls.
 */
package app.analytics.events

import shop.marker.Marker

sealed class AccessoryQuestionnaireEvent: Marker {
    object AccessoryQuestionnaireAnalyticsMapper {
        fun toAnalyticsEvent(event: AccessoryQuestionnaireEvent): AnalyticsEvent {
            // The when is an expression over a sealed class with no else branch, so adding a
            // subclass will not compile until it gets its own branch here.
            return when (event) {
                is SelectProductTitle -> AnalyticsEvent(
                    name = "select_item",
                    params = mapOf(
                        "sub_feature" to null,
                        "method" to "title",
                        "feature" to "accessory_questionnaire",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_id" to event.itemId,
                    )
                )
                is ReadExplanation -> AnalyticsEvent(
                    name = "read_explanation",
                    params = mapOf(
                        "sub_feature" to null,
                        "subject_type" to "label",
                        "feature" to "accessory_questionnaire",
                        "subject_id" to event.subjectId,
                    )
                )
                is SelectAnswer -> AnalyticsEvent(
                    name = "select_answer",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "accessory_questionnaire",
                        "question" to event.question,
                        "answer" to event.answer,
                    )
                )
                is SkipQuestion -> AnalyticsEvent(
                    name = "skip",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "accessory_questionnaire",
                        "skip_value" to event.skipValue,
                    )
                )
            }
        }
    }

    /**
     * Sent as select_item with method fixed to "title"; index and total_indices pass through
     * unchanged, e.g. index 2 of 5 gives "index" 2 and "total_indices" 5.
     */
    data class SelectProductTitle(val index: Int, val totalIndices: Int, val itemId: Int) : AccessoryQuestionnaireEvent()

    data class ReadExplanation(val subjectId: String) : AccessoryQuestionnaireEvent()

    /**
     * A null answer still produces the "answer" key, with a null value.
     */
    data class SelectAnswer(val question: String, val answer: String?) : AccessoryQuestionnaireEvent()

    data class SkipQuestion(val skipValue: String) : AccessoryQuestionnaireEvent()
}
