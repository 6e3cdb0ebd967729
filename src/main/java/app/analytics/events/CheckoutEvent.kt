/*
 * Sealed set of four parameterless checkout event singletons, all implementing the Marker
 * interface.
 */
package app.analytics.events

import shop.marker.Marker

sealed class CheckoutEvent : Marker {

    data object CheckoutA : CheckoutEvent()

    data object CheckoutB : CheckoutEvent()

    data object CheckoutC : CheckoutEvent()

    data object CheckoutD : CheckoutEvent()

}
