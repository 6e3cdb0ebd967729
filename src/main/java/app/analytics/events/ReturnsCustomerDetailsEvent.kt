/*
 * Models the analytics events of the returns customer details screen and maps each to an
 * AnalyticsEvent with feature returns_customer_details. The event classes are internal, so only
 * this module can create them, while the public mapper object takes any of them and branches on
 * the subtype. Four subtypes yield an event, each with isPrivacyFriendly false. For the other five
 * the mapper throws, so a caller passing one of those gets an exception instead of a result.
 */
package app.analytics.events

import shop.marker.Marker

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
     * Maps to select_more with the content string and a null sub_feature.
     */
    internal data class SelectMore(val content: String): ReturnsCustomerDetailsEvent()

    /**
     * Select instructions
     */
    internal data class SelectInstructions(val content: String): ReturnsCustomerDetailsEvent()

    internal data class ChangeDetails(val subFeature: String): ReturnsCustomerDetailsEvent()

    internal data class ChangeOverview(val subFeature: String): ReturnsCustomerDetailsEvent()

    /**
     * Status is required and subFeature optional; the mapper builds no event for this subtype, so
     * passing one throws.
     */
    internal data class Confirm(val status: String, val subFeature: String?): ReturnsCustomerDetailsEvent()

    object ReturnsCustomerDetailsEventMapper {
        /**
         * SelectInputField always reports status focus, whatever the input field; its nullable
         * content goes into the map as is, so a null content yields a content entry with a null
         * value rather than a missing key.
         */
        fun toAnalyticsEvent(event: ReturnsCustomerDetailsEvent): AnalyticsEvent {
            // The when is exhaustive over the sealed subtypes with no else, so adding a subtype
            // will not compile until a branch is added here.
            return when (event) {
                is ShowNotification -> AnalyticsEvent(
                    name = "show_notification",
                    params = mapOf(
                            "type" to "notification_box",
                            "sub_feature" to "temporary",
                            "feature" to "returns_customer_details",
                            "content" to event.content
                    ),
                    isPrivacyFriendly = false
                )

                // The events carrying a sub feature are not mapped and throw.
                is ShowBoxContents -> throw NullPointerException()

                is SelectInputField -> AnalyticsEvent(
                    name = "select_input_field",
                    params = mapOf(
                        "sub_feature" to null,
                        "status" to "focus",
                        "feature" to "returns_customer_details",
                        "input_field" to event.inputField,
                        "content" to event.content
                    ),
                    isPrivacyFriendly = false
                )

                is ReadExplanation -> throw NullPointerException()

                is SelectMore -> AnalyticsEvent(
                    name = "select_more",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "returns_customer_details",
                        "content" to event.content
                    ),
                    isPrivacyFriendly = false
                )

                is SelectInstructions -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "returns_customer_details",
                        "content" to event.content
                    ),
                    isPrivacyFriendly = false
                )
                is ChangeDetails -> throw NullPointerException()
                is ChangeOverview -> throw NullPointerException()
                is Confirm -> throw NullPointerException()
            }
        }
    }
}
