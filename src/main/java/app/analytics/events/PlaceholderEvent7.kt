/*
 * Declares a sealed event type with one subtype, PlaceholderClick, and no mapper.
 */
package app.analytics.events

import shop.marker.Marker

sealed class PlaceholderEvent7 : Marker {
    class PlaceholderClick : PlaceholderEvent7()
}
