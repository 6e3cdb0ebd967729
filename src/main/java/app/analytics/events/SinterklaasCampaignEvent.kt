/*
 * Describes the Sinterklaas campaign's analytics events and maps them to AnalyticsEvent values
 * through the Mapper extension. Callers create a subtype with its list position or other fields.
 * The mapper then adds the constant feature label and a fixed event name before returning the
 * built event.
 */
package app.analytics.events

import shop.marker.Marker

sealed class SinterklaasCampaignEvent : Marker {
    data class SelectVisual(val index: Int, val totalIndices: Int, val title: String?) : SinterklaasCampaignEvent()

    data class SelectContent(val content: String?) : SinterklaasCampaignEvent()

    data class Confirm(val status: String?) : SinterklaasCampaignEvent()

    data class View(val index: Int, val totalIndices: Int,val correlationId: String?) : SinterklaasCampaignEvent()

    internal object Mapper {
        /**
         * Both maps built here hold sub_feature as null. mapOf keeps keys in the order written, so
         * iterating the parameters yields them in this order.
         */
        fun SinterklaasCampaignEvent.toAnalyticsEvent(): AnalyticsEvent = when (this) {
            is SelectVisual -> AnalyticsEvent(
                name = "select_visual",
                params = mapOf(
                    "sub_feature" to null,
                    "visual_type" to "video",
                    "feature" to "sinterklaas_campaign",
                    "index" to index,
                    "total_indices" to totalIndices,
                    "title" to title,
                ),
                isPrivacyFriendly = false,
            )

            is SelectContent -> TODO()
            is Confirm -> TODO()
            is View -> AnalyticsEvent(
                name = "view_content",
                params = mapOf(
                    "sub_feature" to null,
                    "content" to null,
                    "feature" to "sinterklaas_campaign",
                    "index" to index,
                    "total_indices" to totalIndices,
                    "correlation_id" to correlationId,
                ),
                isPrivacyFriendly = false,
            )
        }
    }
}
