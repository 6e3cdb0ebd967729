/*
 * Declares two singleton event values that carry no data and have no mapper.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EmptyEvent2 : Marker {
    object DefaultPlaceholder : EmptyEvent2()

    object FallbackPlaceholder : EmptyEvent2()
}
