/*
 * Parses a ProductAccessoryCategoriesQuery response and passes its data to
 * ReviewSummaryListMapper. It checks that an accessory category becomes an AccessoryGroup of name,
 * filter path, image id and product count. The image object lists cdnUrl before __typename and id,
 * yet both the fragment's cdnUrl and the id used by the mapper are read. A Data with no product
 * maps to an empty list.
 */
package accessory.query

import app.di.providers.ReviewSummaryListMapper
import app.graphql.UriType
import app.product2.AccessoryGroup
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import graphqladapter.UriAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductAccessoryCategoriesQueryTest {
    private val adapters = CustomScalarAdapters.Builder().add(UriType.type, UriAdapter()).build()

    @Test
    fun eachCategoryBecomesAGroupWithItsImageIdReadBeforeTheImageFragment() = runBlocking {
        val data = ProductAccessoryCategoriesQuery("811").parseJsonResponse(
            """{"data":{"product":{"accessoryCategories":[{"name":"Cases","productCount":12,"filterSetPath":"/cases",
              "image":{"cdnUrl":"https://img.example/c.png","__typename":"Image","id":"img-1"}}]}}}""",
            adapters,
        ).dataAssertNoErrors

        // cdnUrl is a Uri read through the image fragment, so it is compared via toString.
        assertEquals("https://img.example/c.png", data.product!!.accessoryCategories[0].image.image.cdnUrl.toString())
        // AccessoryGroup takes the name "Cases", the path "/cases", the image id "img-1" and the
        // count 12, in that order.
        assertEquals(listOf(AccessoryGroup("Cases", "/cases", "img-1", 12)), ReviewSummaryListMapper().transform(data))
        assertEquals(
            emptyList<AccessoryGroup>(),
            ReviewSummaryListMapper().transform(ProductAccessoryCategoriesQuery.Data(null)),
        )
    }
}
