/*
 * Declares a single flow event without arguments, Dismissed, under a sealed type.
 */
package app.analytics.events

import shop.marker.Marker

sealed class FlowEvent2: Marker {

    class Dismissed() : FlowEvent2()
}
