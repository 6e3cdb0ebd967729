/*
 * Holds a full search response: its products, total count, next page number, facets and
 * subscription flag, handing products, facets and productTypeIds on to ProductListing. equals and
 * hashCode consider only the six properties declared here and do not consult the superclass.
 */
package search

import listing.ProductListing

class SearchResult (
    val products: ArrayList<SearchProduct>,
    val totalResults: Int,
    val nextPage: Int?,
    val facets: ArrayList<FilterExplanation>,
    val isSubscriptionSearchResult: Boolean,
    val productTypeIds: List<String>?,
) : ProductListing(products, facets, productTypeIds) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SearchResult) return false

		if (products != other.products) return false
		if (totalResults != other.totalResults) return false
		if (nextPage != other.nextPage) return false
		if (facets != other.facets) return false
		if (isSubscriptionSearchResult != other.isSubscriptionSearchResult) return false
		if (productTypeIds != other.productTypeIds) return false

		return true
	}

	override fun hashCode(): Int {
		var result = products.hashCode()
		result = 31 * result + totalResults
		// A null nextPage hashes as 0, the same as page 0; equals still tells the two apart.
		result = 31 * result + (nextPage ?: 0)
		result = 31 * result + facets.hashCode()
		result = 31 * result + isSubscriptionSearchResult.hashCode()
		result = 31 * result + (productTypeIds?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "SearchResult(products=$products, totalResults=$totalResults, nextPage=$nextPage, facets=$facets, isSubscriptionSearchResult=$isSubscriptionSearchResult, productTypeIds=$productTypeIds)"
	}
}
