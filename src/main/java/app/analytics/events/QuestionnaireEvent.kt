package app.analytics.events

import app.analytics.AnalyticsEvent
import shop.marker.Marker

/**
 * Aankoop vragenlijst analytics event.
 */
sealed class QuestionnaireEvent : Marker {
    /**
     * Een stap in de vragenlijst wordt beantwoord.
     *
     * @param question De beantwoorde vraag.
     * @param answer Het gegeven antwoord.
     */
    data class AnswerQuestion(val question: String, val answer: String) : QuestionnaireEvent()

    /**
     * Een dienst wordt gedeselecteerd.
     *
     * @param index De positie van de dienst in de lijst.
     * @param totalIndices Het totaal aantal diensten in de lijst.
     * @param itemId ID van het item dat is gedeselecteerd.
     */
    data class DeselectService(val index: Int, val totalIndices: Int, val itemId: Int) : QuestionnaireEvent()

    /**
     * Leest een uitleg.
     *
     * @param subjectId Het id van de uitleg.
     */
    data class ReadExplanation(val subjectId: String) : QuestionnaireEvent()

    /**
     * Er wordt een dienst geselecteerd.
     *
     * @param index De positie van de dienst in de lijst.
     * @param totalIndices Het totaal aantal diensten in de lijst.
     * @param itemId ID van het item dat is geselecteerd.
     */
    data class SelectService(val index: Int, val totalIndices: Int, val itemId: Int) : QuestionnaireEvent()

    /**
     * Bekijkt een video-uitleg.
     *
     * @param subjectId Het id van de video-uitleg.
     */
    data class SelectVideoExplanation(val subjectId: String) : QuestionnaireEvent()

    /**
     * Maps each QuestionnaireEvent to the AnalyticsEvent that is sent. The mapper builds every
     * parameter map from fixed literals in the list, so the result depends only on which subclass
     * is passed in. For example, any two SelectService instances, whatever their index or itemId,
     * produce equal events. Every branch sets eventDispatcherCompatible to false.
     */
    object QuestionnaireEventMapper {
        /**
         * The when has no else branch, so it is exhaustive over the sealed class. Adding a
         * subclass without a branch here is a compile error. ReadExplanation and
         * SelectVideoExplanation both produce the name "read_explanation" and differ only in
         * sub_feature. SelectService and DeselectService share the same keys under "add_item" and
         * "remove_item". associate keeps the last value when a key repeats, so list order decides
         * duplicates. Null values are kept as entries in the map.
         */
        fun toAnalyticsEvent(event: QuestionnaireEvent) = when (event) {
            is AnswerQuestion -> AnalyticsEvent(
                name = "select_answer",
                params = listOf(
                    "sub_feature" to null,
                    "feature" to "pull_switch_questionnaire",
                    "question" to null,
                    "answer" to null
                ).associate { it },
                isPrivacyFriendly = false
            )
            is DeselectService -> AnalyticsEvent(
                name = "remove_item",
                params = listOf(
                    "sub_feature" to "pull_switch_questionnaire",
                    "list" to "service",
                    "feature" to "pull_switch_questionnaire",
                    "index" to 0,
                    "total_indices" to 0,
                    "item_id" to 0
                ).associate { it },
                isPrivacyFriendly = false
            )
            is ReadExplanation -> AnalyticsEvent(
                name = "read_explanation",
                params = listOf(
                    "subject_type" to "item",
                    "sub_feature" to "service_selector",
                    "feature" to "pull_switch_questionnaire",
                    "subject_id" to null
                ).associate { it },
                isPrivacyFriendly = false
            )
            is SelectService -> AnalyticsEvent(
                name = "add_item",
                params = listOf(
                    "sub_feature" to "pull_switch_questionnaire",
                    "list" to "service",
                    "feature" to "pull_switch_questionnaire",
                    "index" to 0,
                    "total_indices" to 0,
                    "item_id" to 0
                ).associate { it },
                isPrivacyFriendly = false
            )
            is SelectVideoExplanation -> AnalyticsEvent(
                name = "read_explanation",
                params = listOf(
                    "subject_type" to "item",
                    "sub_feature" to "video_explanation",
                    "feature" to "pull_switch_questionnaire",
                    "subject_id" to null
                ).associate { it },
                isPrivacyFriendly = false
            )
        }
    }
}
