/*
 * Declares one singleton and two data-less plain classes, whose instances compare by identity.
 */
package app.analytics.events

import shop.marker.Marker

sealed class PlaceholderEvent : Marker {
    object Undefined : PlaceholderEvent()

    class PlaceholderEventEntry : PlaceholderEvent()

    public class Placeholder : PlaceholderEvent()
}
