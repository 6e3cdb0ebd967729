/*
 * Bundles the inputs of a search whose page is always 1; the custom hashCode and toString include
 * that page, while equality comes from the data class over the constructor properties.
 */
package search

import eu.telmetix.shop.common.domain.SearchQuery

internal data class SearchParameters(
    val searchQuery: SearchQuery,
    val navigationNodeIds: List<String>?,
    val filters: List<SearchFilter>,
    val sortOption: SortOrder,
    val isExplicitSearch: Boolean,
    val postalCode: String?
) {
    /**
     * Declared in the body rather than the constructor, so copy cannot set it and the generated
     * equals ignores it.
     */
    val page = 1

    // page takes part in the hash as well
    override fun hashCode(): Int {
        // Folds each field in with the multiply-by-31 step; because page is constant, objects that
        // the generated equals finds equal still get the same hash.
        var result = page.hashCode()
        result = 31 * result + searchQuery.hashCode()
        result = 31 * result + (navigationNodeIds?.hashCode() ?: 0)
        result = 31 * result + filters.hashCode()
        result = 31 * result + sortOption.hashCode()
        result = 31 * result + isExplicitSearch.hashCode()
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchParameters(" +
                "page=$page, " +
                "searchQuery=$searchQuery, " +
                "navigationNodeIds=$navigationNodeIds, " +
                "filters=$filters, " +
                "sortOption=$sortOption, " +
                "isExplicitSearch=$isExplicitSearch, " +
                "postalCode=$postalCode" +
                ")"
    }
}
