package app.analytics.events

import shop.marker.Marker

/**
 * PlaceholderEventEntry has no members and no mapper, so it keeps the default identity equals and
 * hashCode.
 */
sealed class PlaceholderEvent : Marker {
    class PlaceholderEventEntry : PlaceholderEvent()
}
