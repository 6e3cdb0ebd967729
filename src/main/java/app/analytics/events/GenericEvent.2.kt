package app.analytics.events

import shop.marker.Marker

/**
 * DefaultEvent is a class rather than an object, so each instance is distinct and compared by
 * identity.
 */
sealed class GenericEvent : Marker {
    class DefaultEvent : GenericEvent()
}
