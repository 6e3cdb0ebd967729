/*
 * Describes the one tracked action on the IBAN re-entry request page and converts it into a
 * select_navigation AnalyticsEvent whose feature is fixed to request_iban_re_entry_page.
 */
package app.analytics.events

import shop.marker.Marker

internal sealed class IbanReEntryEvent : Marker {
    data class ClickLink(
        val url: String,
        val redirect: String,
    ) : IbanReEntryEvent()

    /**
     * Index, total_indices and sub_feature are sent as keys with null values, so only url and
     * redirect come from the event.
     */
    object IbanReEntryMapper {
        @JvmStatic
        fun map(event: IbanReEntryEvent): AnalyticsEvent = when (event) {
            is ClickLink -> AnalyticsEvent(
                name = "select_navigation",
                params = mapOf(
                    "sub_feature" to null,
                    "index" to null,
                    "total_indices" to null,
                    "feature" to "request_iban_re_entry_page",
                    "url" to event.url,
                    "redirect" to event.redirect,
                )
            )
        }
    }
}
