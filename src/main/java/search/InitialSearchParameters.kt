/*
 * Pairs a search query with an optional postal code.
 */
package search

import eu.telmetix.shop.common.domain.SearchQuery

internal data class InitialSearchParameters(val searchQuery: SearchQuery, val postalCode: String?)
