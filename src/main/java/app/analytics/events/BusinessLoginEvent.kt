/*
 * Maps the single BusinessLoginEvent subclass to a start_flow AnalyticsEvent, with content,
 * sub_feature and feature fixed to business login popover values and only index and total_indices
 * taken from the event.
 */
package app.analytics.events

import shop.marker.Marker

sealed class BusinessLoginEvent: Marker {
    object BusinessLoginAnalyticsMapper {
        fun toAnalyticsEvent(event: BusinessLoginEvent): AnalyticsEvent {
            return when (event) {
                is ClickStartHere -> AnalyticsEvent(
                    name = "start_flow",
                    params = mapOf(
                        "content" to "not_account_yet_start_here",
                        "sub_feature" to "business_login_popover",
                        "feature" to "business_login",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                    )
                )
            }
        }
    }

    /**
     * Adding a second subclass requires a new branch in the mapper's when.
     */
    data class ClickStartHere(val index: Int, val totalIndices: Int) : BusinessLoginEvent()
}
