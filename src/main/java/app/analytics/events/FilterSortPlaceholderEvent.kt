/*
 * Two Marker events with no data under a sealed base, so a `when` over them is exhaustive.
 */
package app.analytics.events

import shop.marker.Marker

sealed class FilterSortPlaceholderEvent : Marker {
    class FilterSortPlaceholderEventFirst : FilterSortPlaceholderEvent()
    class FilterSortPlaceholderEventSecond : FilterSortPlaceholderEvent()
}
