/*
 * Carries one page of search results with its total count and optional next page number; products,
 * facets and product type ids are also handed to SearchResultBase.
 */
package search

import app.product2.RelevantSegment
import results.SearchResultBase

internal data class InitialSearchResult(
        val products: ArrayList<ProductDocument>,
        val segments: List<RelevantSegment>,
        val navigationNodeIds: List<String>?,
        val totalResults: Int,
        val nextPage: Int?,
        val facets: ArrayList<Facet>,
        val isSubscriptionSearchResult: Boolean,
        val productTypeIds: List<String>?
) : SearchResultBase(products, facets, productTypeIds)
