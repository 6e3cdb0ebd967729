/*
 * Checks that ProductAccessorySearchHeaderQuery reads the product header with its primary image.
 * The typename and id land in PrimaryImage, while the large and small URLs go into the
 * HighAndLowImage fragment built from the same JSON object. The Uri adapter turns both URL strings
 * into Uri values, which needs Robolectric. A null productHeader yields a Data with a null header,
 * not an error.
 */
package accessory.query

import android.net.Uri
import app.graphql.UriType
import app.product.graphql.HighAndLowImage
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import graphqladapter.UriAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductAccessorySearchHeaderQueryTest {
    private val customScalarAdapters = CustomScalarAdapters.Builder()
        .add(UriType.type, UriAdapter())
        .build()

    @Test
    fun theHeaderIsReadWithTheImageFragmentOfTheSameObject() {
        // The id is only a query variable; the response comes from the fixed JSON below.
        val response = ProductAccessorySearchHeaderQuery("811234").parseJsonResponse(
            """
            {"data":{"productHeader":{"name":"Wireless earbuds","primaryImage":{
              "__typename":"Image","id":"img-7",
              "large":"https://images.example.com/7?w=1024&h=768",
              "small":"https://images.example.com/7?w=200&h=500"}}}}
            """.trimIndent(),
            customScalarAdapters,
        )

        // The whole Data tree is compared, so any field read into the wrong class or left unset
        // fails the test.
        assertEquals(
            ProductAccessorySearchHeaderQuery.Data(
                ProductAccessorySearchHeaderQuery.ProductHeader(
                    name = "Wireless earbuds",
                    primaryImage = ProductAccessorySearchHeaderQuery.PrimaryImage(
                        __typename = "Image",
                        id = "img-7",
                        highAndLowImage = HighAndLowImage(
                            large = Uri.parse("https://images.example.com/7?w=1024&h=768"),
                            small = Uri.parse("https://images.example.com/7?w=200&h=500"),
                        ),
                    ),
                ),
            ),
            response.data,
        )
    }

    @Test
    fun anUnknownProductGivesNoHeader() {
        val response = ProductAccessorySearchHeaderQuery("0").parseJsonResponse(
            """{"data":{"productHeader":null}}""",
            customScalarAdapters,
        )

        // A null productHeader in JSON is kept as a null field inside a non-null Data.
        assertEquals(ProductAccessorySearchHeaderQuery.Data(productHeader = null), response.data)
    }
}
