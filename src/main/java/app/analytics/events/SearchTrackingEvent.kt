package app.analytics.events

import shop.marker.Marker

/**
 * The filter screen's reload tracks a facet value, price range or sort order chosen with the
 * results' count (`eu/telmetix/shop/search/filter/ReloadFacetsContinuation.kt`); the tree holds
 * these events nowhere, nor a mapper that names them, so they reach the trackers unmapped.
 */
sealed class SearchTrackingEvent : Marker {
    data class FacetSearchEvent(
        val facetType: String,
        val facetValue: String,
        val searchResultCount: Int,
        val filterOrigin: FilterOverlayOrigin,
    ) : SearchTrackingEvent()

    data class PriceFilterEvent(
        val priceValue: String,
        val searchResultCount: Int,
        val priceOverlayOrigin: PriceOverlayOrigin,
    ) : SearchTrackingEvent()

    data class FacetSortEvent(
        val params: String,
        val value: String,
        val searchResultCount: Int,
        val sortOrigin: SortOverlayOrigin,
    ) : SearchTrackingEvent()

    enum class FilterOverlayOrigin { FILTER_AND_SORT_OVERLAY }

    enum class PriceOverlayOrigin { FILTER_AND_SORT_OVERLAY }

    enum class SortOverlayOrigin { FILTER_AND_SORT_OVERLAY }
}
