package filterstore

import search.SearchFilter
import search.SortOrder

/**
 * The filters and sort order chosen for one search results page, which the tree holds nowhere,
 * with the members that the filter screen's view model (`eu/telmetix/shop/search/filter/FilterViewModel.kt`)
 * and its facet reload call: facet keys with their chosen values, the results' navigation nodes
 * and the sort order. The other version's callers (`select`/`deselect`, `toFilterList`) are not built.
 */
class FilterStore {

    /** The chosen values by facet key; a key is present only while it holds a value. */
    val filters: MutableMap<String, List<String>> = linkedMapOf()

    var navigationNodeIds: List<String>? = null

    var sortOption: SortOrder = SortOrder.RELEVANCE

    /** The sort option as the sort control last showed it; null until it shows one. */
    var viewStateSortOption: SortOrder? = null

    val hasFilters: Boolean get() = filters.isNotEmpty()

    /** Adds [value] to the values chosen for [key]; a value already chosen stands once. */
    fun addFilter(key: String, value: String) {
        val values = filters[key].orEmpty()
        if (value !in values) filters[key] = values + value
    }

    /** Removes [value] from [key]'s values; a key left with none goes. */
    fun removeFilter(key: String, value: String) {
        val values = filters[key].orEmpty() - value
        if (values.isEmpty()) filters.remove(key) else filters[key] = values
    }

    /** Clears the filters chosen on this store's page (its category's); the sort order stays. */
    fun clearCategoryFilters() = filters.clear()

    /** The chosen filters as the search request takes them, one per facet key. */
    fun selectedFilters(): List<SearchFilter> = filters.map { (key, values) -> SearchFilter(key, values) }
}
