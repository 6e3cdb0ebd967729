/*
 * Holds one page of reviews with its pagination and maps both to ProductReviews.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass
import zg.ProductReviews

@JsonClass(generateAdapter = true)
data class ReviewsResponse(
    val reviews: List<ProductResponse.ReviewInformation.Review>,
    val pagination: Pagination,
) {
    /**
     * nextPage is computed from pagination: page 2 of 3 gives 3, while page 3 of 3, or any later
     * page, gives null.
     */
    internal fun mapToDomain(): ProductReviews = ProductReviews(
        reviews = reviews.map { it.mapToDomain() },
        nextPage = if (pagination.currentPage < pagination.pageCount) pagination.currentPage + 1
        else null
    )
}
