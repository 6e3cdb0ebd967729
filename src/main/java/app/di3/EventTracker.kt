package app.di3

import shop.marker.Marker

/**
 * Receives every tracked event; each implementation decides which markers it maps and sends.
 */
interface EventTracker {
    fun trackEvent(event: Marker)
}
