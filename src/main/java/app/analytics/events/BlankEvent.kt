/*
 * Holds one data-free event, Default, with no mapper in this file.
 */
package app.analytics.events

import shop.marker.Marker

sealed class BlankEvent : Marker {
    object Default : BlankEvent()
}
