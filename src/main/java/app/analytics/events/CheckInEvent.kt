/*
 * Declares the check-in events as three payload-free Marker subclasses.
 */
package app.analytics.events

import shop.marker.Marker

sealed class CheckInEvent: Marker {
    class CheckInOpened : CheckInEvent()
    class CheckInCompleted : CheckInEvent()
    class CheckInCancelled : CheckInEvent()
}
