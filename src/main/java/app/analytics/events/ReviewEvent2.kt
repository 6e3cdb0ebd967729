/*
 * Declares a sealed analytics event type with one field-less variant.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ReviewEvent2 : Marker {
    class ReviewEventVariantA : ReviewEvent2()
}
