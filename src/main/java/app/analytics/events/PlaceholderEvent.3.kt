package app.analytics.events

import shop.marker.Marker

/**
 * Has no EventMapper, so no analytics event is built from it here.
 */
sealed class PlaceholderEvent : Marker {
    public class Placeholder : PlaceholderEvent()
}
