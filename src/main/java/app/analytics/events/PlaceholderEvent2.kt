package app.analytics.events

import shop.marker.Marker

/**
 * These objects have no mapper here, so toAnalytics cannot be called on them as it can on the
 * other event classes.
 */
sealed class PlaceholderEvent2 : Marker {

    /**
     * First placeholder event.
     */
    object FirstPlaceholderEvent : PlaceholderEvent2()

    /**
     * Second placeholder event.
     */
    object SecondPlaceholderEvent : PlaceholderEvent2()
}
