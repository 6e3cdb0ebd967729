/*
 * Declares a single data-free event, Default, and no mapper.
 */
package app.analytics.events

import shop.marker.Marker

sealed class StubEvent : Marker {
    object Default : StubEvent()
}
