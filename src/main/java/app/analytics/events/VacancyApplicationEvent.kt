/*
 * Lists the vacancy application form's analytics events as a sealed hierarchy and converts them
 * into AnalyticsEvent values through the Mapper extension. Every subtype carries only nullable
 * strings, so a caller may leave any field null, and that null is passed unchanged into the
 * parameter map. The mapper sets the event name, the feature label vacancy_application_form and
 * any constant type keys, with sub_feature null in every map it builds.
 */
package app.analytics.events

import shop.marker.Marker

sealed class VacancyApplicationEvent : Marker {
    data class SelectUpload(val subFeature: String?) : VacancyApplicationEvent()

    data class SelectRemoveUpload(val subFeature: String?) : VacancyApplicationEvent()

    data class ShowUploadMessage(val content: String?, val subFeature: String?) : VacancyApplicationEvent()

    data class EnterApplicationDetails(val inputField: String?, val status: String?, val content: String?) : VacancyApplicationEvent()

    /**
     * uniqueId is sent as unique_id, with id_type fixed to application_id so receivers read it as
     * an application identifier.
     */
    data class SendApplication(val uniqueId: String?) : VacancyApplicationEvent()

    data class SelectTooltip(val subjectId: String?) : VacancyApplicationEvent()

    data class ConfirmPrivacyStatement(val inputField: String?, val status: String?, val content: String?) : VacancyApplicationEvent()

    data class SelectAnswer(val question: String?, val answer: String?) : VacancyApplicationEvent()

    /**
     * Maps to the same select_answer name and keys as SelectAnswer, so the two cannot be told
     * apart once converted.
     */
    data class SelectLocation(val question: String?, val answer: String?) : VacancyApplicationEvent()
    data class ConfirmApplication(val status: String?) : VacancyApplicationEvent()

    internal object Mapper {
        /**
         * The when is used as an expression over every sealed subtype, so the compiler rejects a
         * new subtype until it gets a branch here.
         */
        fun VacancyApplicationEvent.toAnalyticsEvent(): AnalyticsEvent = when (this) {
            is SelectUpload -> TODO()
            is SelectRemoveUpload -> TODO()
            is ShowUploadMessage -> TODO()
            is EnterApplicationDetails -> TODO()
            is SendApplication -> AnalyticsEvent(
                name = "send",
                params = mapOf(
                    "content_type" to null,
                    "id_type" to "application_id",
                    "sub_feature" to null,
                    "feature" to "vacancy_application_form",
                    "unique_id" to uniqueId,
                ),
                isPrivacyFriendly = false,
            )

            is SelectTooltip -> AnalyticsEvent(
                name = "read_explanation",
                params = mapOf(
                    "subject_type" to "label",
                    "sub_feature" to null,
                    "feature" to "vacancy_application_form",
                    "subject_id" to subjectId,
                ),
                isPrivacyFriendly = false,
            )

            is ConfirmPrivacyStatement -> TODO()
            is SelectAnswer -> AnalyticsEvent(
                name = "select_answer",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "vacancy_application_form",
                    "question" to question,
                    "answer" to answer,
                ),
                isPrivacyFriendly = false,
            )

            is SelectLocation -> AnalyticsEvent(
                name = "select_answer",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "vacancy_application_form",
                    "question" to question,
                    "answer" to answer,
                ),
                isPrivacyFriendly = false,
            )

            is ConfirmApplication -> TODO()
        }
    }
}
