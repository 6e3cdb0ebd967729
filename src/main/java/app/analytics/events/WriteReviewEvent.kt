/*
 * Defines the write review events and maps each one to an AnalyticsEvent with feature
 * "write_review" through WriteReviewEventMapper.toAnalytics, passing false as the third argument.
 * Fields holding enums are sent as their value string or as null. Lists and numbers are placed
 * into the map as they are.
 */
package app.analytics.events

import shop.marker.Marker

sealed class WriteReviewEvent : Marker {

    data class Confirm(val status: WriteReviewStatus? = null) : WriteReviewEvent()

    /**
     * The content key is always sent as null here, whatever content holds, and sub_feature is also
     * null.
     */
    data class SelectContent(val content: String? = null) : WriteReviewEvent()

    /**
     * Sends input_field and sub_feature from the enums, while the content key is fixed to null.
     */
    data class SelectInputField(
        val inputField: CustomerFacingFieldName? = null,
        val content: String? = null,
        val subFeature: WriteReviewActivationType? = null,
    ) : WriteReviewEvent()

    /**
     * Sub_feature is fixed to overall_score, so this item selection is always tied to the overall
     * score in the output. ItemId defaults to 0.
     */
    data class SelectItem(
        val method: MethodType? = null,
        val itemId: Int = 0,
    ) : WriteReviewEvent()

    /**
     * CategoryNames is put into the map as the list itself. Score stays null when not given,
     * unlike the Int fields elsewhere that default to 0.
     */
    data class ShowPreselection(
        val categoryNames: List<String>? = null,
        val score: Int? = null,
    ) : WriteReviewEvent()

    internal object WriteReviewEventMapper {

        fun toAnalytics(event: WriteReviewEvent): AnalyticsEvent = when (event) {
            is WriteReviewEvent.Confirm -> AnalyticsEvent(
                name = "confirm",
                params = mapOf(
                    "status" to event.status?.value,
                    "sub_feature" to null,
                    "feature" to "write_review",
                ),
                false,
            )

            is WriteReviewEvent.SelectContent -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "write_review",
                    "content" to null,
                ),
                false,
            )

            is WriteReviewEvent.SelectInputField -> AnalyticsEvent(
                name = "select_input_field",
                params = mapOf(
                    "input_field" to event.inputField?.value,
                    "content" to null,
                    "sub_feature" to event.subFeature?.value,
                    "feature" to "write_review",
                ),
                false,
            )

            is WriteReviewEvent.SelectItem -> AnalyticsEvent(
                name = "select_item",
                params = mapOf(
                    "method" to event.method?.value,
                    "item_id" to event.itemId,
                    "sub_feature" to "overall_score",
                    "feature" to "write_review",
                ),
                false,
            )

            is WriteReviewEvent.ShowPreselection -> AnalyticsEvent(
                name = "show_preselection",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "write_review",
                    "category_names" to event.categoryNames,
                    "score" to event.score,
                ),
                false,
            )
        }
    }

    /**
     * The outcome of confirming a review; the value string is sent as "status". No sender in the
     * tree names one yet.
     */
    enum class WriteReviewStatus(val value: String)

    /**
     * Where the input field was reached from; the value string is sent as "sub_feature". No sender
     * in the tree names one yet.
     */
    enum class WriteReviewActivationType(val value: String)
}
