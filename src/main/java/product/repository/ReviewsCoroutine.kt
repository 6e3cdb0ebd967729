/*
 * Loads one page of reviews for a product over GraphQL, turning the caller's sort choice into a
 * sort field and direction and fixing the page size at ten.
 */
package product.repository

import accessory.query.ProductReviewsQuery
import app.apollo.execute
import app.graphql.ProductReviewsInput
import app.graphql.ReviewsSortDirection
import app.graphql.ReviewsSortOptions
import app.graphql.SortField
import app.reviews.PriceFilter
import app.analytics.core.f_2
import app.analytics.core.u0_2

suspend fun ProductRepositoryImpl.getReviews(productId: String, page: Int, sortOrder: PriceFilter): f_2<ProductReviewsQuery.Data> {
    // Because this when is used as an expression, it must cover every PriceFilter value; for
    // example, MOST_STARS gives Rating descending, FEWEST_STARS gives Rating ascending, and NEWEST
    // and OLDEST sort by creation date in the same two directions.
    val sortOptions = when (sortOrder) {
        // Most helpful first: helpfulness in descending order.
        PriceFilter.MOST_HELPFUL -> ReviewsSortOptions(
            field = u0_2.b_2(SortField.Helpfulness),
            direction = u0_2.b_2(ReviewsSortDirection.Desc)
        )
        PriceFilter.MOST_STARS -> ReviewsSortOptions(
            field = u0_2.b_2(SortField.Rating),
            direction = u0_2.b_2(ReviewsSortDirection.Desc)
        )
        PriceFilter.FEWEST_STARS -> ReviewsSortOptions(
            field = u0_2.b_2(SortField.Rating),
            direction = u0_2.b_2(ReviewsSortDirection.Asc)
        )
        PriceFilter.NEWEST -> ReviewsSortOptions(
            field = u0_2.b_2(SortField.CreationDate),
            direction = u0_2.b_2(ReviewsSortDirection.Desc)
        )
        PriceFilter.OLDEST -> ReviewsSortOptions(
            field = u0_2.b_2(SortField.CreationDate),
            direction = u0_2.b_2(ReviewsSortDirection.Asc)
        )
    }

    // The page number is passed through unchanged and each request asks for ten reviews;
    // productId.toInt() throws NumberFormatException for non-numeric ids.
    return execute(
        apolloClient = apolloService.apolloClient,
        query = ProductReviewsQuery(
            ProductReviewsInput(
                productId = productId.toInt(),
                perPage = u0_2.b_2(10),
                page = u0_2.b_2(page),
                sortOptions = u0_2.b_2(sortOptions)
            )
        )
    )
}
