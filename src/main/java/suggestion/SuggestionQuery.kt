/*
 * Callable use case that forwards a query to SearchDataSource.fetchProduct and returns its untyped
 * list unchanged.
 */
package suggestion

import app.content.model.SuspendFunction2
import search.SearchDataSource

class SuggestionQuery (private val repository: SearchDataSource) : SuspendFunction2<String, List<Any>> {

    override suspend operator fun invoke(query: String): List<Any> {
        return repository.fetchProduct(query)
    }
}
