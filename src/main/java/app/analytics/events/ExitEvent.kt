/*
 * Declares one payload-free Marker event, ExitRequested, under a sealed parent.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ExitEvent : Marker {
    class ExitRequested : ExitEvent()
}
