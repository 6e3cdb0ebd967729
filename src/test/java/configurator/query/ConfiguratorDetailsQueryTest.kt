/*
 * Parses hand-written JSON responses for ConfiguratorDetailsQuery with a URI scalar adapter
 * registered and checks what the generated model exposes for a slot's product. parse wraps one
 * product in a use case and a slot and splices the given energyLabel JSON in verbatim, so each
 * test varies only that value. The first test also writes the parsed data back to JSON with the
 * query's adapter and parses it again, expecting an equal result.
 */
package configurator.query

import app.graphql.UriType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.toJsonString
import graphqladapter.UriAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfiguratorDetailsQueryTest {
    /**
     * Maps the schema's URI scalar through UriAdapter; image URLs are read with it, which is why
     * cdnUrl is later turned back into a string.
     */
    private val customScalarAdapters = CustomScalarAdapters.Builder().add(UriType.type, UriAdapter()).build()
    private val query = ConfiguratorDetailsQuery(Optional.Present("811234"), Optional.Present("uc-1"))

    /**
     * energyLabel is inserted as raw JSON, so callers pass the literal null or a JSON object; the
     * trailing !! fails the test if the response yields no data.
     */
    private fun parse(energyLabel: String) = query.parseJsonResponse(
        """
        {"data":{"product":{"configurator":{"useCases":[{"id":"uc-1","name":"Gaming","slots":[{
          "discountPercentage":null,"defaultProduct":{"productType":{"singularName":"mouse"}},
          "quantitySelector":null,
          "products":[{"__typename":"Product","id":9002,"name":"Gaming mouse","hasUsbCChargerIncluded":null,
            "listPrice":{"includingVat":79.0},"salesPrice":{"includingVat":59.0},"personalPrice":null,
            "productType":{"singularName":"mouse"},"energyLabel":$energyLabel,"reviewMetaData":{"averageRating":4.5,"count":12},
            "primaryImage":{"__typename":"Image","cdnUrl":"https://img.example.com/9002"},"highlights":["Wireless"]}]}]}]}}}}
        """.trimIndent(),
        customScalarAdapters = customScalarAdapters,
    ).data!!

    @Test
    fun aSlotsProductsAreReadThroughTheFragmentAndWrittenBackAlike() {
        val data = parse("null")

        // Each list holds one element, so single() both unwraps it and asserts the count.
        val product = data.product!!.configurator!!.useCases!!.single()!!.slots!!.single()!!.products!!.single()!!
        assertEquals("Gaming mouse", product.configuratorProductFragment.name)
        // The sales price is expected, not the list price: 59.0 rather than 79.0.
        assertEquals(59.0, product.configuratorProductFragment.salesPrice.includingVat, 0.0)
        assertEquals(listOf("Wireless"), product.configuratorProductFragment.highlights)

        // The written JSON lacks the data envelope, so it is wrapped again before parsing, and the
        // equality check relies on the generated models comparing by value.
        val written = query.adapter().toJsonString(data, customScalarAdapters)
        assertEquals(data, query.parseJsonResponse("""{"data":$written}""", customScalarAdapters = customScalarAdapters).data)
    }

    @Test
    fun anEnergyLabelWithoutItsShortNameStillGivesItsImage() {
        // The label has a null short value and a null specification but an image, which must still
        // come through.
        val data = parse("""{"short":null,"image":{"__typename":"Image","cdnUrl":"https://img.example.com/label"},"specification":null}""")

        val product = data.product!!.configurator!!.useCases!!.single()!!.slots!!.single()!!.products!!.single()!!
        val energyLabel = product.configuratorProductFragment.energyLabel!!
        assertEquals(null, energyLabel.shortText)
        assertEquals("https://img.example.com/label", energyLabel.image!!.image.cdnUrl.toString())
    }
}
