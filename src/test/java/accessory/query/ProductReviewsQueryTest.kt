/*
 * Covers both directions of ProductReviewsQuery: writing its variables and reading its response.
 * The first test composes the request into a MapJsonWriter and checks the variables map, where
 * Present optionals are written and enums become their names. The second parses a list of reviews
 * through the ProductReview fragment, with the DateTime adapter turning createdAt into a
 * ZonedDateTime. It also checks that a null entry in the list stays null.
 */
package accessory.query

import app.graphql.DateTimeScalarType
import app.graphql.ProductReviewsInput
import app.graphql.ReviewsSortDirection
import app.graphql.ReviewsSortOptions
import app.graphql.SortField
import app.product.graphql.ProductReview
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import graphqladapter.DateTimeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZonedDateTime

class ProductReviewsQueryTest {
    /**
     * The DateTime adapter parses createdAt in the response test.
     */
    private val customScalarAdapters = CustomScalarAdapters.Builder()
        .add(DateTimeScalarType.type, DateTimeAdapter())
        .build()

    /**
     * Shared by both tests; every optional is Present, so each one is written to the variables,
     * including the nested sort options.
     */
    private val query = ProductReviewsQuery(
        ProductReviewsInput(
            productId = 811234,
            pageSize = Optional.Present(10),
            page = Optional.Present(2),
            sortOptions = Optional.Present(
                ReviewsSortOptions(field = Optional.Present(SortField.Rating), direction = Optional.Present(ReviewsSortDirection.Asc))
            ),
        )
    )

    @Test
    fun theInputGoesOutWithItsPageAndSortOrder() {
        val writer = MapJsonWriter()
        // composeJsonRequest writes the whole request body into the map writer, but only its
        // variables entry is checked below.
        query.composeJsonRequest(writer, customScalarAdapters)

        // root returns an untyped value, so the cast to a map is unchecked.
        @Suppress("UNCHECKED_CAST")
        val request = writer.root() as Map<String, Any?>
        // productId is written as the number 811234, while the sort field and direction are
        // written as the enum names "Rating" and "Asc".
        assertEquals(
            mapOf(
                "input" to mapOf(
                    "productId" to 811234,
                    "pageSize" to 10,
                    "page" to 2,
                    "sortOptions" to mapOf("field" to "Rating", "direction" to "Asc"),
                ),
            ),
            request["variables"],
        )
    }

    @Test
    fun eachReviewIsReadThroughTheReviewFragmentAndANullEntryIsKept() {
        val response = query.parseJsonResponse(
            """
            {"data":{"productReviews":[{"__typename":"Review","authorName":"Ilse","cons":["loud"],
              "createdAt":"2026-11-02T10:15:00+01:00","id":"r-9","pros":["fast","quiet"],"ratingAverage":4.5,
              "text":"Does what it says.","title":"Good","translatedFrom":null,"isExpertReview":false},null]}}
            """.trimIndent(),
            customScalarAdapters,
        )

        // Each query-level ProductReview holds the typename and the fragment instance, and
        // createdAt keeps its +01:00 offset as a ZonedDateTime.
        assertEquals(
            ProductReviewsQuery.Data(
                listOf(
                    ProductReviewsQuery.ProductReview(
                        "Review",
                        ProductReview(
                            authorName = "Ilse",
                            cons = listOf("loud"),
                            createdAt = ZonedDateTime.parse("2026-11-02T10:15:00+01:00"),
                            id = "r-9",
                            pros = listOf("fast", "quiet"),
                            ratingAverage = 4.5,
                            text = "Does what it says.",
                            title = "Good",
                            translatedFrom = null,
                            isExpertReview = false,
                        ),
                    ),
                    null,
                ),
            ),
            response.data,
        )
    }
}
