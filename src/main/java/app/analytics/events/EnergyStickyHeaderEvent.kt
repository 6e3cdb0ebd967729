/*
 * Maps energy sticky header actions to analytics records.
 * EnergyStickyHeaderEventMapper.toTrackingEvent switches on the sealed subtype and reads the
 * matching private extension property.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EnergyStickyHeaderEvent : Marker {

    object EnergyStickyHeaderEventMapper {

        fun toTrackingEvent(event: EnergyStickyHeaderEvent): AnalyticsEvent {
            return when (event) {
                is EnergyStickyHeaderEvent.SelectContent -> event.toSelectContent
                is EnergyStickyHeaderEvent.StartFlow -> event.toStartFlowSubFeature
            }
        }

        /**
         * Gives select_content with feature energy_sticky_header and sub_feature present but null.
         * content is copied from the event, so an empty string is recorded as given.
         */
        private val EnergyStickyHeaderEvent.SelectContent.toSelectContent: AnalyticsEvent
            get() =
                AnalyticsEvent(
                    name = "select_content",
                    params = buildMap {
                        this["sub_feature"] = null
                        this["feature"] = "energy_sticky_header"
                        this["content"] = content
                    },
                    isPrivacyFriendly = false,
                )

        private val EnergyStickyHeaderEvent.StartFlow.toStartFlowSubFeature: AnalyticsEvent
            get() = TODO()
    }

    data class SelectContent(
        val content: String,
    ) : EnergyStickyHeaderEvent()

    data class StartFlow(
        val subFeature: String,
    ) : EnergyStickyHeaderEvent()
}
