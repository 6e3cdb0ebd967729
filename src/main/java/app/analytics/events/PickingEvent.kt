/*
 * Maps checkout picking actions to analytics records. PickingEventMapper.toTrackingEvent switches
 * on the sealed subtype and reads a private extension property that builds the AnalyticsEvent.
 */
package app.analytics.events

import shop.marker.Marker

sealed class PickingEvent : Marker {

    object PickingEventMapper {

        fun toTrackingEvent(event: PickingEvent): AnalyticsEvent {
            // Two branches call extensions with the same name, toSelectContent. Kotlin resolves
            // each one by its receiver type after the smart cast.
            return when (event) {
                is PickingEvent.SelectContinue -> event.toSelectStatus
                is PickingEvent.SelectPickingLocation -> event.toSelectContent
                is PickingEvent.SelectProductPicking -> event.toSelectContent
            }
        }

        private val PickingEvent.SelectContinue.toSelectStatus: AnalyticsEvent
            get() = TODO()

        private val PickingEvent.SelectPickingLocation.toSelectContent: AnalyticsEvent
            get() = TODO()

        /**
         * Gives select_content with feature checkout_cassie_picking, a null sub_feature and
         * content taken from the event.
         */
        private val PickingEvent.SelectProductPicking.toSelectContent: AnalyticsEvent
            get() =
                AnalyticsEvent(
                    name = "select_content",
                    params = buildMap {
                        this["sub_feature"] = null
                        this["feature"] = "checkout_cassie_picking"
                        this["content"] = content
                    },
                    isPrivacyFriendly = false,
                )
    }

    data class SelectContinue(
        val status: String,
    ) : PickingEvent()

    data class SelectPickingLocation(
        val content: String,
    ) : PickingEvent()

    data class SelectProductPicking(
        val content: String,
    ) : PickingEvent()
}
