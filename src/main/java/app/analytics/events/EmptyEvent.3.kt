package app.analytics.events

import shop.marker.Marker

/**
 * A Marker subtype with one case that carries no data.
 */
sealed class EmptyEvent : Marker {
    class EmptyEventCase : EmptyEvent()
}
