/*
 * Sealed event type with a single case that carries no data.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EmptyEvent7 : Marker {

    class EmptyEventImpl() : EmptyEvent7()

}
