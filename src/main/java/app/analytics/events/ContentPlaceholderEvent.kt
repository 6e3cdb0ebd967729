/*
 * A sealed set of two payload-free singleton events, both implementing Marker.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ContentPlaceholderEvent : Marker {

    object ContentPlaceholderShow : ContentPlaceholderEvent()

    object ContentPlaceholderSelect : ContentPlaceholderEvent()
}
