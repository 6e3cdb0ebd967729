package analytics.events

import shop.marker.Marker

/**
 * Events that views hand the analytics tracker directly.
 */
sealed interface AnalyticsEvent : Marker {
    /** The augmented reality entrance was shown with a view state. */
    data object ArRendered : AnalyticsEvent
}
