/*
 * Reads a specification sheet through the Moshi adapter and checks how mapToDomain picks each
 * spec's type. A booleanValue takes precedence over a stringValue, a lone stringValue gives a
 * String property, and a spec with neither value makes the mapping throw IllegalArgumentException.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.Moshi
import domain.Specification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ProductSpecificationResponseJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(ProductSpecificationResponse::class.java)

    /**
     * Wraps the given specs in a single "Screen" category of a fixed product, so each test varies
     * only the specs.
     */
    private fun sheet(specs: String) =
        """{"productId":7,"primaryImageId":70,"productName":"TV","categories":[{"title":"Screen","specs":[$specs]}]}"""

    @Test
    fun aBooleanValueWinsOverAStringValueAndAStringValueStandsAlone() {
        val specification = adapter.fromJson(
            sheet("""{"name":"HDR","booleanValue":false,"stringValue":"no"},{"name":"Size","stringValue":"55 inch"}""")
        )!!.mapToDomain()

        assertEquals(
            listOf(Specification.BooleanProperty("HDR", false), Specification.String("Size", "55 inch")),
            specification.categories.single().specs
        )
    }

    @Test
    fun aSpecificationWithNeitherValueFailsTheMapping() {
        val response = adapter.fromJson(sheet("""{"name":"Colour"}"""))!!

        assertThrows(IllegalArgumentException::class.java) { response.mapToDomain() }
    }
}
