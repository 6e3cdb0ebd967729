/*
 * Maps three user interactions with the Black Friday app modal to analytics events. Each case is a
 * parameterless singleton, and BlackFridayMapper.toAnalytics turns it into a fixed AnalyticsEvent
 * through an exhaustive when over the sealed class, so adding a subclass stops compilation until a
 * branch is added.
 */
package app.analytics.events

import shop.marker.Marker

sealed class BlackFridayEvent : Marker {
    object ViewBlackFridayEvent : BlackFridayEvent()

    object SelectBlackFridayEvent : BlackFridayEvent()

    object CloseBlackFridayEvent : BlackFridayEvent()

    object BlackFridayMapper {
        fun toAnalytics(event: BlackFridayEvent): AnalyticsEvent = when (event) {
            is ViewBlackFridayEvent -> {
                // Null values stay in the map as entries, so the view event still carries
                // sub_feature, index and total_indices keys, only empty.
                AnalyticsEvent(
                    "view_content",
                    mapOf(
                        "content" to "black_friday",
                        "sub_feature" to null,
                        "index" to null,
                        "total_indices" to null,
                        "feature" to "app_modal"
                    ),
                    false
                )
            }

            is SelectBlackFridayEvent -> {
                AnalyticsEvent(
                    "select_content",
                    mapOf(
                        "content" to "black_friday",
                        "sub_feature" to null,
                        "feature" to "app_modal"
                    ),
                    false
                )
            }

            is CloseBlackFridayEvent -> {
                // Closing puts black_friday under sub_feature rather than content, unlike the view
                // and select events.
                AnalyticsEvent(
                    "close",
                    mapOf(
                        "sub_feature" to "black_friday",
                        "feature" to "app_modal"
                    ),
                    false
                )
            }
        }
    }
}
