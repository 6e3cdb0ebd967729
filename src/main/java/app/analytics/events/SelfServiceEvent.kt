/*
 * Maps the two self service entrance interactions, a view and a click, to analytics events under
 * feature self_service_entrances. Each data class carries a content string, which
 * SelfServiceMapper.toAnalytics copies unchanged into the event parameters.
 */
package app.analytics.events

import shop.marker.Marker

sealed class SelfServiceEvent : Marker {
    data class ViewSelfServiceEntrances(val content: String) : SelfServiceEvent()

    data class ClickSelfService(val content: String) : SelfServiceEvent()

    object SelfServiceMapper {
        fun toAnalytics(event: SelfServiceEvent): AnalyticsEvent = when (event) {
            is ViewSelfServiceEntrances -> {
                // The view event also sends index and total_indices keys with null values, which
                // the click event leaves out.
                AnalyticsEvent(
                    "view_content",
                    mapOf(
                        "sub_feature" to null,
                        "index" to null,
                        "total_indices" to null,
                        "feature" to "self_service_entrances",
                        "content" to event.content
                    ),
                    false
                )
            }

            is ClickSelfService -> {
                // A click maps to the select_content event name.
                AnalyticsEvent(
                    "select_content",
                    mapOf(
                        "sub_feature" to null,
                        "feature" to "self_service_entrances",
                        "content" to event.content
                    ),
                    false
                )
            }
        }
    }

    /** A self service entrance clicked, under the order detail's name. */
    typealias ClickSelfServiceEvent = ClickSelfService
}
