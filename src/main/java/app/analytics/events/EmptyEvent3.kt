/*
 * Declares two event types with no fields under one sealed parent.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EmptyEvent3 : Marker {
    class EmptyEventFirst : EmptyEvent3()
    class EmptyEventSecond : EmptyEvent3()
}
