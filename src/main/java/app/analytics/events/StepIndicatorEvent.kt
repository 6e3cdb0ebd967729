package app.analytics.events

import shop.marker.Marker

/**
 * Sealed so the mapper below must handle every step event. Adding one requires a new branch.
 */
sealed class StepIndicatorEvent : Marker {

    // user views the options in step indicator element or function
    data class ShowStepIndicator(
        val optionNames: String                     // option_names
    ) : StepIndicatorEvent()

    data class ShowStep(
        val subFeature: String
    ) : StepIndicatorEvent()

    data class SelectStep(
        val content: String
    ) : StepIndicatorEvent()

    object AnalyticsMapper {
        fun toAnalyticsEvent(event: StepIndicatorEvent): AnalyticsEvent {
            return when (event) {
                is ShowStepIndicator -> {
                    // Reported as "show_options" under feature "step_indicator", with sub_feature
                    // sent as null and option_names taken from the event.
                    AnalyticsEvent(
                        "show_options", mapOf(
                            "sub_feature" to null,
                            "feature" to "step_indicator",
                            "option_names" to event.optionNames
                        )
                    )
                }

                is ShowStep -> TODO()
                is SelectStep -> TODO()
            }
        }
    }
}
