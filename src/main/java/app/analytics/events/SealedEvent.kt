package app.analytics.events

import shop.marker.Marker

/**
 * This sealed hierarchy has a single subclass with no data.
 */
sealed class SealedEvent : Marker {

    // Only subclass; it carries no data.
    class Placeholder : SealedEvent()
}
