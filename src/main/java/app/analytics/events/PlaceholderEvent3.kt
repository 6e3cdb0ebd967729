/*
 * Declares a Marker hierarchy whose single Placeholder subclass holds no fields.
 */
package app.analytics.events

import shop.marker.Marker

sealed class PlaceholderEvent3 : Marker {

    class Placeholder : PlaceholderEvent3()
}
