/*
 * Exposes the reviews service as a suspending function: invoking it with a query calls loadReviews
 * with that query.
 */
package app.factory6

import app.content.model.SuspendFunction2
import quincy.product.ReviewsService

class RepositoryQueryAdapter(
    private val repository: ReviewsService
) : SuspendFunction2<String, Unit> {
    override suspend fun invoke(query: String) {
        repository.loadReviews(query)
    }
}
