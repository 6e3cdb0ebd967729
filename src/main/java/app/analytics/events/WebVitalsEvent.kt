/*
 * Defines web measurement events and converts each into an AnalyticsEvent through
 * WebVitalsEventMapper, with feature fixed to "web" and sub_feature always null. Numbers are
 * forwarded as the same Float values, with no rounding or unit change.
 */
package app.analytics.events

import shop.marker.Marker

sealed class WebVitalsEvent : Marker {
    /**
     * Every field in these classes has a default, so an omitted metric is sent as 0f, or as a null
     * name, rather than being left out of the map.
     */
    data class Vitals(
        val metricName: String? = null, val metricValue: Float = 0f
    ) : WebVitalsEvent()
    data class Screen(
        val width: Float = 0f,
        val height: Float = 0f,
        val viewportWidth: Float = 0f,
        val viewportHeight: Float = 0f,
        val colorDepth: Float = 0f
    ) : WebVitalsEvent()
    data class Performance(
        val largestContentfulPaint: Float = 0f,
        val firstInputDelay: Float = 0f,
        val cumulativeLayoutShift: Float = 0f,
        val firstContentfulPaint: Float = 0f,
        val timeToFirstByte: Float = 0f
    ) : WebVitalsEvent()

    object WebVitalsEventMapper {
        fun toAnalyticsEvent(event: WebVitalsEvent) = when (event) {
            is Vitals -> {
                // Vitals is the only event in this mapper with isPrivacyFriendly set to true;
                // Screen and Performance are false.
                AnalyticsEvent(
                    name = "vitals",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "web",
                        "metric_name" to event.metricName,
                        "metric_value" to event.metricValue
                    ),
                    isPrivacyFriendly = true
                )
            }
            is Screen -> {
                // Screen(width = 1920f), with the other fields left at their defaults, sends width
                // 1920.0 and zeros for height, viewport_width, viewport_height and color_depth.
                AnalyticsEvent(
                    name = "screen",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "web",
                        "width" to event.width,
                        "height" to event.height,
                        "viewport_width" to event.viewportWidth,
                        "viewport_height" to event.viewportHeight,
                        "color_depth" to event.colorDepth
                    ),
                    isPrivacyFriendly = false
                )
            }
            is Performance -> {
                // The five Performance fields map one to one onto snake_case keys. Because the
                // defaults are zero, an unset field and a measured zero both arrive as 0.0.
                AnalyticsEvent(
                    name = "performance",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "web",
                        "largest_contentful_paint" to event.largestContentfulPaint,
                        "first_input_delay" to event.firstInputDelay,
                        "cumulative_layout_shift" to event.cumulativeLayoutShift,
                        "first_contentful_paint" to event.firstContentfulPaint,
                        "time_to_first_byte" to event.timeToFirstByte
                    ),
                    isPrivacyFriendly = false
                )
            }
        }
    }
}
