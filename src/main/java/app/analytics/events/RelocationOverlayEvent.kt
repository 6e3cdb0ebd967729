/*
 * Maps relocation overlay actions to analytics records. RelocationOverlayMapper.toTrackingEvent
 * switches on the sealed subtype and reads a private extension property that builds the
 * AnalyticsEvent name and parameter map.
 */
package app.analytics.events

import shop.marker.Marker

sealed class RelocationOverlayEvent : Marker {

    data class CloseRelocationOverlay(
        val subFeature: String,
    ) : RelocationOverlayEvent()

    object RelocationOverlayMapper {

        fun toTrackingEvent(event: RelocationOverlayEvent): AnalyticsEvent {
            return when (event) {
                is RelocationOverlayEvent.CloseRelocationOverlay -> event.toCloseRelocationOverlaySubFeature
                is RelocationOverlayEvent.SelectAboutRelocationButton -> event.toSelectNavigation
            }
        }

        private val RelocationOverlayEvent.CloseRelocationOverlay.toCloseRelocationOverlaySubFeature: AnalyticsEvent
            get() = TODO()

        /**
         * redirect is the fixed value more_about_relocation rather than a field of the event. url,
         * index and total_indices come from the event, and sub_feature is present but null.
         */
        private val RelocationOverlayEvent.SelectAboutRelocationButton.toSelectNavigation: AnalyticsEvent
            get() =
                AnalyticsEvent(
                    name = "select_navigation",
                    params = buildMap {
                        this["redirect"] = "more_about_relocation"
                        this["sub_feature"] = null
                        this["feature"] = "vacancy_relocation_overlay"
                        this["index"] = index
                        this["total_indices"] = totalIndices
                        this["url"] = url
                    },
                    isPrivacyFriendly = false,
                )
    }

    data class SelectAboutRelocationButton(
        val index: Int,
        val totalIndices: Int,
        val url: String,
    ) : RelocationOverlayEvent()
}
