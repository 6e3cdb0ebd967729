/*
 * Two payload-free singleton events under a sealed base implementing Marker.
 */
package app.analytics.events

import shop.marker.Marker

sealed class HiddenEvent : Marker {

    object HiddenShow : HiddenEvent()

    object HiddenSelect : HiddenEvent()

}
