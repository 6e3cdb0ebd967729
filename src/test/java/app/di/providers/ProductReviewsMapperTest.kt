/*
 * Checks ProductReviewsMapper.transform: null reviews give a null page, null list entries are
 * dropped, null pros entries are removed, and nextPage stays null.
 */
package app.di.providers

import accessory.query.ProductReviewsQuery
import app.product.graphql.ProductReview
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProductReviewsMapperTest {
    private val mapper = ProductReviewsMapper(ProductInfoMapper())

    @Test
    fun missingReviewsGiveNoResultAndNullEntriesAreDropped() = runBlocking {
        // The pros list holds a null after "Quiet", and the mapper removes it.
        val review = ProductReview("Anna", null, null, "r1", listOf("Quiet", null), 4.0, "Fine", "Good", null, null)
        val page = mapper.transform(
            ProductReviewsQuery.Data(listOf(null, ProductReviewsQuery.ProductReview("ProductReview", review))),
        )!!

        assertNull(mapper.transform(ProductReviewsQuery.Data(null)))
        assertEquals(listOf("r1"), page.reviews.map { it.id })
        assertEquals(listOf("Quiet"), page.reviews[0].pros)
        assertNull(page.nextPage)
    }
}
