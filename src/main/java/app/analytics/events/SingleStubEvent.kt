/*
 * Sealed event type with a single subclass and no mapper.
 */
package app.analytics.events

import shop.marker.Marker

sealed class SingleStubEvent : Marker {
    class SingleStubEventOne : SingleStubEvent()
}
