/*
 * Sealed Marker hierarchy of three stateless variants, allowing exhaustive when checks over
 * ScreenEvent.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ScreenEvent : Marker {
    class ScreenEventVariantA : ScreenEvent()
    class ScreenEventVariantB : ScreenEvent()
    class ScreenEventVariantC : ScreenEvent()
}
