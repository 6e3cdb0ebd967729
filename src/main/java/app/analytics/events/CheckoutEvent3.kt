/*
 * Declares a sealed analytics event type with three field-less variants, compared by identity.
 */
package app.analytics.events

import shop.marker.Marker

sealed class CheckoutEvent3 : Marker {
    class CheckoutEventVariantA : CheckoutEvent3()
    class CheckoutEventVariantB : CheckoutEvent3()
    class CheckoutEventVariantC : CheckoutEvent3()
}
