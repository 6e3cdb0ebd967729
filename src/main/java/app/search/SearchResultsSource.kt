/*
 * Declares a contract for loading search results as sections for a query, category, brand, sort
 * order and filters, and for setting an optional listener.
 */
package app.search

import app.checkin.model.CheckInDetails
import app.search.events.SearchSectionListener

interface SearchResultsSource {
    suspend fun loadSearchResults(
        query: String,
        categoryCode: String,
        brandCode: String,
        sortOrder: String,
        filters: List<CheckInDetails>,
    ): Result<List<SearchResultsSection>>

    fun setListener(listener: SearchSectionListener?)
}
