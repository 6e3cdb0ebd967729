package app.analytics.events

import shop.marker.Marker

/**
 * The subclasses are internal, so only this module can create these events, while the public
 * mapper accepts the sealed base type.
 */
sealed class ReturnsCustomerDetailsEvent: Marker {
    /**
     * Shows a temporary notification box
     */
    internal data class ShowNotification(val content: String): ReturnsCustomerDetailsEvent()

    internal data class ShowBoxContents(val subFeature: String): ReturnsCustomerDetailsEvent()

    /**
     * Select a input field
     */
    internal data class SelectInputField(val inputField: String, val content: String?): ReturnsCustomerDetailsEvent()

    /**
     * Read user guide for the functionality
     */
    internal data class ReadExplanation(val subjectId: String, val subFeature: String?): ReturnsCustomerDetailsEvent()

    /**
     * Maps to "select_more" with no sub_feature. SelectInstructions reports "select_content" with
     * the same feature and parameters, so the event name is what separates the two.
     */
    internal data class SelectMore(val content: String): ReturnsCustomerDetailsEvent()

    /**
     * Select instructions
     */
    internal data class SelectInstructions(val content: String): ReturnsCustomerDetailsEvent()

    internal data class ChangeDetails(val subFeature: String): ReturnsCustomerDetailsEvent()

    internal data class ChangeOverview(val subFeature: String): ReturnsCustomerDetailsEvent()

    /**
     * status and subFeature are carried here but read by no branch of the mapper.
     */
    internal data class Confirm(val status: String, val subFeature: String?): ReturnsCustomerDetailsEvent()

    /**
     * Every mapped event reports feature "returns_customer_details" with useEssential false.
     */
    object ReturnsCustomerDetailsEventMapper {
        fun toAnalyticsEvent(event: ReturnsCustomerDetailsEvent): AnalyticsEvent {
            // Exhaustive over the sealed class with no else; each new subclass needs its own
            // branch here.
            return when (event) {
                is ShowNotification -> AnalyticsEvent(
                    eventName = "show_notification",
                    parameters = mapOf(
                            "type" to "notification_box",
                            "sub_feature" to "temporary",
                            "feature" to "returns_customer_details",
                            "content" to event.content
                    ),
                    useEssential = false
                )

                // The events carrying a sub feature are not mapped and throw.
                is ShowBoxContents -> throw NullPointerException()

                is SelectInputField -> AnalyticsEvent(
                    eventName = "select_input_field",
                    parameters = mapOf(
                        "sub_feature" to null,
                        "status" to "focus",
                        "feature" to "returns_customer_details",
                        "input_field" to event.inputField,
                        "content" to event.content
                    ),
                    useEssential = false
                )

                is ReadExplanation -> throw NullPointerException()

                is SelectMore -> AnalyticsEvent(
                    eventName = "select_more",
                    parameters = mapOf(
                        "sub_feature" to null,
                        "feature" to "returns_customer_details",
                        "content" to event.content
                    ),
                    useEssential = false
                )

                is SelectInstructions -> AnalyticsEvent(
                    eventName = "select_content",
                    parameters = mapOf(
                        "sub_feature" to null,
                        "feature" to "returns_customer_details",
                        "content" to event.content
                    ),
                    useEssential = false
                )
                is ChangeDetails -> throw NullPointerException()
                is ChangeOverview -> throw NullPointerException()
                is Confirm -> throw NullPointerException()
            }
        }
    }
}
