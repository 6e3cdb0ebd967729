/*
 * Forwards the page parameters to searchProductsPage and returns its result unchanged.
 */
package search

import usecase.SuspendUseCase as UseCase

class GetSearchResultUseCase(val repository: SearchDataSource) : UseCase<SearchPageParameters, Any?> {
    override suspend operator fun invoke(parameters: SearchPageParameters) =
        repository.searchProductsPage(parameters)
}
