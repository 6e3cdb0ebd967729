/*
 * Tracks entry into a self-service page from the self-service navigation block, turning
 * SelectPageEntrance into a select_navigation AnalyticsEvent via SelfServiceMapper.
 */
package app.analytics.events

import shop.marker.Marker

sealed class SelfServiceNavigationEvent : Marker {
    data class SelectPageEntrance(
        val index: Int,
        val totalIndices: Int,
        val url: String,
        val redirect: String,
    ) : SelfServiceNavigationEvent()

    object SelfServiceMapper {
        /**
         * Position, url and redirect come from the event; feature is fixed and sub_feature is sent
         * as a key with a null value.
         */
        @JvmStatic
        fun map(event: SelfServiceNavigationEvent): AnalyticsEvent = when (event) {
            is SelectPageEntrance -> AnalyticsEvent(
                name = "select_navigation",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "self_service_navigation_block",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "url" to event.url,
                    "redirect" to event.redirect
                )
            )
        }
    }
}
