/*
 * Declares a sealed analytics event type with two field-less variants.
 */
package app.analytics.events

import shop.marker.Marker

sealed class FilterEvent2 : Marker {
    class FilterEventVariantA : FilterEvent2()
    class FilterEventVariantB : FilterEvent2()
}
