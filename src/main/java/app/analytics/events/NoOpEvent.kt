/*
 * A sealed event type whose only case, NoOp, carries no data.
 */
package app.analytics.events

import shop.marker.Marker

sealed class NoOpEvent : Marker {
    class NoOp : NoOpEvent()
}
