package app.analytics.events

import shop.marker.Marker

/**
 * A plain class, so every ViewOpened is a separate instance compared by identity.
 */
sealed class ViewEvent: Marker {
    class ViewOpened : ViewEvent()
}
