package app.analytics.events

import shop.marker.Marker

/**
 * Extra entries for the analytics feature.
 */
sealed class ExtraEvent : Marker {
    /**
     * Single instance with no data, so equality is identity.
     */
    data object ExtraEventVariant : ExtraEvent()
}
