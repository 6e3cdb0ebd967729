package tracking

import shop.marker.Marker

/**
 * Where a tracked event came from, when its source is tracked as an event of its own; the Firebase
 * event tracker recognises these and sends none of them.
 */
sealed interface EventSource : Marker {
    data object Unknown : EventSource
}
