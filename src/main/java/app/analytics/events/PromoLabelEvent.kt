/*
 * Models two promo label interactions and converts them through the companion's toAnalytics into
 * AnalyticsEvents. Each result has feature "promo_labels", a null sub_feature and privacy flag
 * false.
 */
package app.analytics.events

import shop.marker.Marker

sealed class PromoLabelEvent : Marker {

    /**
     * select content
     */
    data class SelectContent(val content: String) : PromoLabelEvent()

    /**
     * read more
     */
    data class ReadMore(val subjectType: String, val subjectId: Int?) : PromoLabelEvent()

    companion object PromoLabelEventMapper {
        /**
         * ReadMore is sent as "select_information" with content fixed to "read_more". Its
         * subjectId may be null, and then it stays in the map as a null value. SelectContent
         * passes the caller's content through unchanged.
         */
        fun toAnalytics(event: PromoLabelEvent): AnalyticsEvent = when (event) {
            is SelectContent -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "promo_labels",
                    "content" to event.content,
                ),
                isPrivacyFriendly = false,
            )
            is ReadMore -> AnalyticsEvent(
                name = "select_information",
                params = mapOf(
                    "content" to "read_more",
                    "sub_feature" to null,
                    "feature" to "promo_labels",
                    "subject_type" to event.subjectType,
                    "subject_id" to event.subjectId,
                ),
                isPrivacyFriendly = false,
            )
        }
    }
}
