/*
 * Declares a sealed family of data-free Marker events; the subclasses are plain classes, not
 * objects, so equality is by identity.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EmptyEvent : Marker {
    class ClickEvent : EmptyEvent()

    class ImpressionEvent : EmptyEvent()

    class SelectEvent : EmptyEvent()

    class ViewEvent : EmptyEvent()

    class ShowEvent : EmptyEvent()

    class EmptyEventVariant : EmptyEvent()

    class EmptyEventCase : EmptyEvent()
}
