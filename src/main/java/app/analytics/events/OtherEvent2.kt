/*
 * Holds two data-free singleton events, First and Second, without a mapper.
 */
package app.analytics.events

import shop.marker.Marker

sealed class OtherEvent2 : Marker {
    object First : OtherEvent2()
    object Second : OtherEvent2()
}
