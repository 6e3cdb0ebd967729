/*
 * Declares a sealed analytics event type with one field-less variant.
 */
package app.analytics.events

import shop.marker.Marker

sealed class SearchEvent3 : Marker {
    class SearchEventVariantA : SearchEvent3()
}
