/*
 * Turns the top navigation's category selection, its only event, into a select_navigation
 * analytics event with feature top_navigation and sub_feature set to null.
 */
package app.analytics.events

import shop.marker.Marker

sealed class TopNavigationEvent : Marker {

    /** User selects a category in the top navigation */
    data class SelectCategoryInTopNavigation(
        val index: Int,
        val totalIndices: Int,
        val url: String?,
        val redirect: String?,
    ) : TopNavigationEvent()

    /** Maps a top navigation event to its analytics event. */
    object SelectNavigationMapper {
        fun toAnalyticsEvent(
            event: TopNavigationEvent,
        ): AnalyticsEvent {
            // Covers the single sealed subtype; index and totalIndices pass through unchanged, so
            // 2 and 8 give "index" 2 and "total_indices" 8, and a null url or redirect stays null
            // in the map.
            return when (event) {
                is TopNavigationEvent.SelectCategoryInTopNavigation -> AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "top_navigation",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "url" to event.url,
                        "redirect" to event.redirect,
                    ),
                )
            }
        }
    }
}
