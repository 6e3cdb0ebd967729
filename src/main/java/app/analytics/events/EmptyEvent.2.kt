package app.analytics.events

import shop.marker.Marker

/**
 * Marker type with a single variant that carries no data.
 */
sealed class EmptyEvent : Marker {
    class EmptyEventVariant : EmptyEvent()
}
