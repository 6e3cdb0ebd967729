/*
 * Defines the service-accessory overlay events and maps each to an AnalyticsEvent through a when
 * with one branch per subclass. SelectVideoExplanation becomes a "read_explanation" event for the
 * wall-mount selector video under feature "service_accessory_overlays".
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Subclasses are plain classes with no state, so each instance is distinct and instances compare
 * by identity.
 */
sealed class ServiceAccessoryEvent : Marker {
    class SelectPreviousOrNext : ServiceAccessoryEvent()
    class SelectVideoExplanation : ServiceAccessoryEvent()
    class SelectItem : ServiceAccessoryEvent()
    class ConfirmChoice : ServiceAccessoryEvent()
    class ViewRecommendations : ServiceAccessoryEvent()
    class AnswerQuestion : ServiceAccessoryEvent()
    class CloseOverlay : ServiceAccessoryEvent()

    object ServiceAccessoryMapper {
        fun toServiceAccessoryEvent(event: ServiceAccessoryEvent): AnalyticsEvent {
            // Branch order differs from declaration order, which changes nothing because each
            // branch checks a distinct final class. The video branch fixes subject_type to "item"
            // and leaves subject_id null.
            return when (event) {
                is SelectItem -> TODO()
                is SelectPreviousOrNext -> TODO()
                is SelectVideoExplanation -> AnalyticsEvent(
                    name = "read_explanation",
                    params = mapOf(
                        "subject_type" to "item",
                        "sub_feature" to "wall_mount_selector_video",
                        "feature" to "service_accessory_overlays",
                        "subject_id" to null
                    ),
                    false
                )
                is ConfirmChoice -> TODO()
                is AnswerQuestion -> TODO()
                is CloseOverlay -> TODO()
                is ViewRecommendations -> TODO()
            }
        }
    }
}
