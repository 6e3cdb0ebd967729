package app.analytics.events

import shop.marker.Marker

/**
 * IbanFormMapper's exhaustive when forces a branch for every subtype; all share the feature
 * "request_iban_input_form".
 */
sealed class IbanFormEvent : Marker {
    data class FillInCustomerDetails(
        val inputField: IbanFormField,
        val status: IbanFormStatus,
        val content: String,
    ) : IbanFormEvent()

    data class SelectSubmitIban(val status: IbanFormStatus) : IbanFormEvent()

    /**
     * Carries every field in error at once, so one notification event reports them all.
     */
    data class ShowErrorMessage(val content: List<IbanFormField>) : IbanFormEvent()

    object IbanFormMapper {
        /**
         * The third AnalyticsEvent argument is false for every IBAN form event.
         */
        fun toAnalytics(event: IbanFormEvent): AnalyticsEvent = when (event) {
            is FillInCustomerDetails -> {
                AnalyticsEvent(
                    "fill_in_customer_details",
                    mapOf(
                        "sub_feature" to "customer_info_supplement",
                        "feature" to "request_iban_input_form",
                        "input_field" to event.inputField.toAnalytics(),
                        "status" to event.status.toAnalytics(),
                        "content" to event.content
                    ),
                    false
                )
            }

            is SelectSubmitIban -> {
                AnalyticsEvent(
                    "select_submit_iban",
                    mapOf(
                        "sub_feature" to "select_submit_iban_or_card",
                        "feature" to "request_iban_input_form",
                        "status" to event.status.toAnalytics()
                    ),
                    false
                )
            }

            is ShowErrorMessage -> {
                // Field api names are joined by single spaces, e.g. two fields "a" and "b" give "a
                // b"; an empty list gives an empty string.
                AnalyticsEvent(
                    "show_notification",
                    mapOf(
                        "sub_feature" to null,
                        "type" to "notification_box",
                        "feature" to "request_iban_input_form",
                        "content" to event.content.joinToString(" ") { it.apiName }
                    ),
                    false
                )
            }
        }
    }

    /**
     * A field of the IBAN form under its API name, which is what analytics receives for it. No
     * sender in the tree names one yet.
     */
    enum class IbanFormField(val apiName: String) {
        ;

        fun toAnalytics(): String = apiName
    }

    /**
     * The state a field or the submit reports; the value string is sent as "status". No sender in
     * the tree names one yet.
     */
    enum class IbanFormStatus(val value: String) {
        ;

        fun toAnalytics(): String = value
    }
}
