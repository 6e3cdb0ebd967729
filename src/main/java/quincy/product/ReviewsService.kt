/*
 * Declares one suspending load that takes a string and returns a Resource holding a list of
 * VisitReason.
 */
package quincy.product

import ui.visit.VisitReason
import eu.telmetix.shop.common.Resource

interface ReviewsService {
    suspend fun loadReviews(s: String): Resource<List<VisitReason>>
}
