/*
 * Sealed Marker type whose only subclass is EmptyEventCase; no mapper is declared.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EmptyEvent8 : Marker {
    class EmptyEventCase : EmptyEvent8()
}
