/*
 * Defines banner interaction events and turns them into AnalyticsEvent records. Callers build a
 * SelectBanner or a SelectProduct and pass it to BannerEventMapper.toTrackingEvent, which picks
 * the event name and parameter map by subtype.
 */
package app.analytics.events

import shop.marker.Marker

sealed class BannerEvent2 : Marker {
    data class SelectBanner(val index: Int, val totalIndices: Int, val url: String) : BannerEvent2()
    data class SelectProduct(val index: Int, val totalIndices: Int, val method: String, val itemId: Int) : BannerEvent2()

    object BannerEventMapper {
        fun toTrackingEvent(event: BannerEvent2): AnalyticsEvent {
            // The when covers the sealed subtypes exhaustively, so a new subtype will not compile
            // until it gets a branch here; keys mapped to null still appear as entries in the map.
            return when (event) {
                is SelectBanner -> AnalyticsEvent("select_banner",
                    mapOf("sub_feature" to null, "onsite_ad_id" to null, "feature" to "draw", "index" to event.index, "total_indices" to event.totalIndices, "url" to event.url),
                    isPrivacyFriendly = false
                )
                // No tracking mapping exists for this event; it fails with a NullPointerException
                is SelectProduct -> throw NullPointerException()
            }
        }
    }
}
