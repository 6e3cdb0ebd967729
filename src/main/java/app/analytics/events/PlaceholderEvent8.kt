/*
 * Sealed Marker type with two empty subclasses and no mapper.
 */
package app.analytics.events

import shop.marker.Marker

sealed class PlaceholderEvent8 : Marker {
    class PlaceholderEventOne : PlaceholderEvent8()
    class PlaceholderEventTwo : PlaceholderEvent8()
}
