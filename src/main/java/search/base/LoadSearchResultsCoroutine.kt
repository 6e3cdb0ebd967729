/*
 * Loads search results for a query, using the stored postal code, and routes the outcome to the
 * error handler or the results handler.
 */
package search.base

import eu.telmetix.shop.common.presentation.SearchQueryViewState
import eu.telmetix.shop.common.Resource.Error
import eu.telmetix.shop.common.Resource.Success

private suspend fun BaseSearchViewModel.loadSearchResults(query: SearchQueryViewState, forceReload: Boolean) {
  try {
    val parameters = InitialSearchParameters(
      query = query.mapToDomain(),
      postalCode = postalCodeStore.readPostalCode(),
    )

    when (val result = searchResultsUseCase(parameters)) {
      is Error -> onSearchError(result.error, query)
      is Success -> onSearchResults(result.data, forceReload, query, pendingFilterIds)
    }
  } catch (error: Throwable) {
    reduceState(CompleteLoading)
    logger.g("Retrieving search results in Search Screen\nSearch Query: %s".format(query.toString()), error, emptyMap())
  }
}
