/*
 * Maps the two IBAN thank-you page events to AnalyticsEvent values under feature
 * "request_iban_thank_you_page". SelectGoToMyAccount becomes "select_content" and ClickLink
 * becomes "select_navigation"; every other parameter key is present but null.
 */
package app.analytics.events

import shop.marker.Marker

sealed class IbanThankYouEvent : Marker {
    class SelectGoToMyAccount : IbanThankYouEvent()
    class ClickLink : IbanThankYouEvent()

    object IbanThankYouMapper {
        fun toIbanThankYouEvent(event: IbanThankYouEvent): AnalyticsEvent {
            // The when is an expression over the sealed subclasses, so it needs no else branch.
            // Null-valued keys stay in the maps, so they always hold three or six entries.
            return when (event) {
                is SelectGoToMyAccount -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "request_iban_thank_you_page",
                        "content" to null,
                    ),
                    false
                )
                is ClickLink -> AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "sub_feature" to null,
                        "index" to null,
                        "total_indices" to null,
                        "feature" to "request_iban_thank_you_page",
                        "url" to null,
                        "redirect" to null,
                    ),
                    false
                )
            }
        }
    }
}
