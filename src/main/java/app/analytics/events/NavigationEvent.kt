/*
 * Maps navigation events to analytics events: a caller builds a NavigationEvent subtype and
 * NavigationMapper.toAction turns it into an AnalyticsEvent named select_navigation, with feature
 * invite_to_pay_already_paid and false as its third argument.
 */
package app.analytics.events

import shop.marker.Marker

sealed class NavigationEvent : Marker {

    /**
     * Only this subtype carries subFeature, so the other two always send sub_feature as null.
     */
    data class NavigateToCustomerService(val url: String? = null, val redirect: String? = null, val subFeature: String? = null) : NavigationEvent()
    data class NavigateToOrder(val url: String? = null, val redirect: String? = null) : NavigationEvent()
    data class NavigateToHomepage(val url: String? = null, val redirect: String? = null) : NavigationEvent()

    object NavigationMapper {
        /**
         * All three branches emit the same set of keys, with index and total_indices always null,
         * so the subtypes differ only in sub_feature; for example NavigateToOrder(url = "u") gives
         * url u and redirect null.
         */
        fun toAction(event: NavigationEvent): AnalyticsEvent {
            // No else branch is needed because the sealed class makes this when exhaustive.
            return when (event) {
                is NavigateToOrder -> AnalyticsEvent(
                    "select_navigation",
                    mapOf(
                        "sub_feature" to null,
                        "index" to null,
                        "total_indices" to null,
                        "feature" to "invite_to_pay_already_paid",
                        "url" to event.url,
                        "redirect" to event.redirect
                    ),
                    false
                )

                is NavigateToCustomerService -> AnalyticsEvent(
                    "select_navigation",
                    mapOf(
                        "sub_feature" to event.subFeature,
                        "index" to null,
                        "total_indices" to null,
                        "feature" to "invite_to_pay_already_paid",
                        "url" to event.url,
                        "redirect" to event.redirect
                    ),
                    false
                )

                is NavigateToHomepage -> AnalyticsEvent(
                    "select_navigation",
                    mapOf(
                        "sub_feature" to null,
                        "index" to null,
                        "total_indices" to null,
                        "feature" to "invite_to_pay_already_paid",
                        "url" to event.url,
                        "redirect" to event.redirect
                    ),
                    false
                )
            }
        }
    }
}
