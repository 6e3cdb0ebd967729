/*
 * Checks that ProductSupportArticleByProductIdsQuery reads each entry of
 * productSupportArticlesByProducts as a wrapper holding the typename and a
 * ProductSupportArticleFragment. The first test covers a product with one article, whose path and
 * image URL become Uri values and whose video keeps a null title, and a null entry that stays null
 * in the list. The second covers a product whose articles are null. Both use dataAssertNoErrors,
 * which returns the data or throws.
 */
package accessory.query

import android.net.Uri
import app.graphql.UriType
import app.product.graphql.ProductSupportArticleFragment
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import graphqladapter.UriAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductSupportArticleByProductIdsQueryTest {

    @Test
    fun eachProductsArticlesAreReadThroughTheFragmentAndANullProductIsKept() {
        // productId comes before __typename in the JSON, and the fragment must still receive it.
        val data = ProductSupportArticleByProductIdsQuery(arrayListOf("811")).parseJsonResponse(
            """{"data":{"productSupportArticlesByProducts":[{"productId":"811","__typename":"ProductSupportArticle",
              "articles":[{"id":"a1","title":"Pairing","path":"/help/pairing","image":{"id":"i1","cdnUrl":"https://img.example/i1"},
              "videos":[{"id":"v1","title":null}]}]},null]}}""",
            CustomScalarAdapters.Builder().add(UriType.type, UriAdapter()).build(),
        ).dataAssertNoErrors

        // The expected wrapper holds the typename, then the fragment with the product id and its
        // articles.
        assertEquals(
            listOf(
                ProductSupportArticleByProductIdsQuery.ProductSupportArticlesByProduct(
                    "ProductSupportArticle",
                    ProductSupportArticleFragment(
                        "811",
                        listOf(
                            ProductSupportArticleFragment.Article(
                                "a1", "Pairing", Uri.parse("/help/pairing"),
                                ProductSupportArticleFragment.Image("i1", Uri.parse("https://img.example/i1")),
                                listOf(ProductSupportArticleFragment.Video("v1", null)),
                            ),
                        ),
                    ),
                ),
                null,
            ),
            data.productSupportArticlesByProducts,
        )
    }

    @Test
    fun aProductWithoutArticlesIsReadWithNone() {
        // With articles null, the fragment is built with a null list rather than an empty one.
        val data = ProductSupportArticleByProductIdsQuery(arrayListOf("812")).parseJsonResponse(
            """{"data":{"productSupportArticlesByProducts":[{"productId":"812","__typename":"ProductSupportArticle","articles":null}]}}""",
            CustomScalarAdapters.Builder().add(UriType.type, UriAdapter()).build(),
        ).dataAssertNoErrors

        assertEquals(
            listOf(
                ProductSupportArticleByProductIdsQuery.ProductSupportArticlesByProduct(
                    "ProductSupportArticle",
                    ProductSupportArticleFragment("812", null),
                ),
            ),
            data.productSupportArticlesByProducts,
        )
    }
}
