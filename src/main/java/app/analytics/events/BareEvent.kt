/*
 * Declares a sealed event hierarchy whose single subtype carries no data.
 */
package app.analytics.events

import shop.marker.Marker

sealed class BareEvent : Marker {
    class BareEventEntry : BareEvent()
}
