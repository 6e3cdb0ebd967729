/*
 * Declares a sealed analytics event type with two field-less variants.
 */
package app.analytics.events

import shop.marker.Marker

sealed class WishlistEvent3 : Marker {
    class WishlistEventVariantA : WishlistEvent3()
    class WishlistEventVariantB : WishlistEvent3()
}
