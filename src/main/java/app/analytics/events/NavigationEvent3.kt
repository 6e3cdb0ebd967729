/*
 * Sealed Marker hierarchy of four stateless variants, so a when over NavigationEvent3 can be
 * exhaustive.
 */
package app.analytics.events

import shop.marker.Marker

sealed class NavigationEvent3 : Marker {
    class NavigationEventVariantA : NavigationEvent3()
    class NavigationEventVariantB : NavigationEvent3()
    class NavigationEventVariantC : NavigationEvent3()
    class NavigationEventVariantD : NavigationEvent3()
}
