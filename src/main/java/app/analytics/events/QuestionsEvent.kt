/*
 * Models questions-and-answers interactions and converts them to AnalyticsEvent through the
 * companion mapper. Every branch sets feature to "questions_answers", sends sub_feature as an
 * explicit null and passes false as the Boolean argument. The remaining params come straight from
 * the event's fields, with no checks or defaults added by the mapper.
 */
package app.analytics.events

import shop.marker.Marker

sealed class QuestionsEvent : Marker {
    data class SelectAllFaq(val content: String?) : QuestionsEvent()

    data class SelectContent(val content: String?) : QuestionsEvent()

    /**
     * The optional fields default to null, so OpenQuestionAnswer(2, 10) still produces all five
     * extra keys, three of them with null values.
     */
    data class OpenQuestionAnswer(
        val index: Int,
        val totalIndices: Int,
        val questionName: String? = null,
        val questionId: String? = null,
        val qatyTopic: String? = null
    ) : QuestionsEvent()

    /**
     * All three fields default to null, so ClickFeedback() with no arguments is valid.
     */
    data class ClickFeedback(
        val feedback: String? = null,
        val uniqueId: String? = null,
        val qatyTopic: String? = null,
    ) : QuestionsEvent()

    companion object QuestionsEventMapper {

        /**
         * Stateless. The when returns from a block body, and because it is exhaustive over the
         * sealed class it needs no else branch.
         */
        fun toAnalyticsEvent(event: QuestionsEvent): AnalyticsEvent {
            return when (event) {
                is SelectAllFaq -> {
                    AnalyticsEvent(
                        name = "select_all",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "questions_answers",
                            "content" to event.content
                        ),
                        false
                    )
                }

                is SelectContent -> {
                    AnalyticsEvent(
                        name = "select_content",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "questions_answers",
                            "content" to event.content
                        ),
                        false
                    )
                }

                is OpenQuestionAnswer -> {
                    // index and totalIndices go in as Int, so the params map mixes Int and String
                    // values. Example: index 2 and totalIndices 10 send index=2 and
                    // total_indices=10. Nothing here checks that index is below totalIndices.
                    AnalyticsEvent(
                        name = "select_question",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "questions_answers",
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                            "question_name" to event.questionName,
                            "question_id" to event.questionId,
                            "qaty_topic" to event.qatyTopic
                        ),
                        false
                    )
                }

                is ClickFeedback -> {
                    // Keys use snake_case, such as unique_id, while the fields use camelCase.
                    AnalyticsEvent(
                        name = "click_feedback",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "questions_answers",
                            "feedback" to event.feedback,
                            "unique_id" to event.uniqueId,
                            "qaty_topic" to event.qatyTopic,
                        ),
                        false
                    )
                }
            }
        }
    }
}
