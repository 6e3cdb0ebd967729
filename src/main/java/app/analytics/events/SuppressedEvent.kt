/*
 * Declares a sealed event type with one field-less subtype, SuppressedEventEntry.
 */
package app.analytics.events

import shop.marker.Marker

sealed class SuppressedEvent : Marker {
    class SuppressedEventEntry : SuppressedEvent()
}
