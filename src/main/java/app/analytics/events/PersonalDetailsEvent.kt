/*
 * Defines the single personal-details navigation event and maps it to an AnalyticsEvent named
 * "select_navigation" with feature "personal_details_navigation_block". index, totalIndices, url
 * and redirect are copied unchanged. A null url or redirect stays in the map as a null value, and
 * sub_feature is always null.
 */
package app.analytics.events

import shop.marker.Marker

sealed class PersonalDetailsEvent : Marker {
    object PersonalDetailsEventMapper {
        fun toAnalyticsEvent(event: PersonalDetailsEvent): AnalyticsEvent = when (event) {
            is SelectSubPage -> AnalyticsEvent(
                name = "select_navigation",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "personal_details_navigation_block",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "url" to event.url,
                    "redirect" to event.redirect
                ),
                isPrivacyFriendly = false
            )
        }
    }

    data class SelectSubPage(val index: Int, val totalIndices: Int, val url: String?, val redirect: String?) : PersonalDetailsEvent()
}
