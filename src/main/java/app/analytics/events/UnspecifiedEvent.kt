/*
 * Declares an event family with one subclass and no mapper.
 */
package app.analytics.events

import shop.marker.Marker

sealed class UnspecifiedEvent : Marker {
    /**
     * A plain class, so two instances are never equal.
     */
    class Unspecified : UnspecifiedEvent()
}
