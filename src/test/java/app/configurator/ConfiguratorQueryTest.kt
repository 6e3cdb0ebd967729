/*
 * Parses a canned configurator response through ConfiguratorQuery with the URI scalar adapter
 * registered, then checks the single slot of the single use case. It shows the default product
 * read through the configuratorProduct fragment, URI strings becoming android Uri values, a null
 * kept in place in the products list, and the quantity selector mapped to its generated class.
 * Robolectric provides the android.net.Uri behaviour that the adapter and the assertions need on
 * the JVM.
 */
package app.configurator

import android.net.Uri
import app.graphql.UriType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import graphqladapter.UriAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfiguratorQueryTest {
    /**
     * Without this adapter the absoluteUrl and cdnUrl strings could not become Uri values.
     */
    private val customScalarAdapters = CustomScalarAdapters.Builder().add(UriType.type, UriAdapter()).build()

    @Test
    fun aUseCaseWithItsDefaultProductIsReadThroughTheConfiguratorProductFragment() {
        val data = ConfiguratorQuery(Optional.Present("811234")).parseJsonResponse(
            """
            {"data":{"product":{"configurator":{"useCases":[{"id":"uc-1","name":"Gaming","slots":[{
              "shortDescription":"Mouse","description":null,"discountPercentage":10,
              "defaultProduct":{"__typename":"Product","id":9001,"name":"Wireless mouse","listPrice":null,
                "salesPrice":{"includingVat":49.99},"personalPrice":null,"productType":{"singularName":"mouse"},
                "energyLabel":{"short":"A","image":null,"specification":{"absoluteUrl":"https://img.example.com/spec.pdf"}},
                "hasUsbCChargerIncluded":true,"primaryImage":{"__typename":"Image","cdnUrl":"https://img.example.com/9001"}},
              "products":[{"id":9001},null,{"id":9002}],
              "quantitySelector":{"defaultQuantity":1,"isEnabled":false}}]}]}}}}
            """.trimIndent(),
            customScalarAdapters = customScalarAdapters,
        ).data!!

        // Each single() also asserts that there is exactly one use case and one slot, and each !!
        // fails the test on a null along the path.
        val slot = data.product!!.configurator!!.useCases!!.single()!!.slots!!.single()!!
        val product = slot.defaultProduct!!.configuratorProduct
        assertEquals("Wireless mouse", product.name)
        // A delta of 0.0 requires the parsed double to equal 49.99 exactly as written in the JSON.
        assertEquals(49.99, product.salesPrice.includingVat, 0.0)
        assertNull(product.listPrice)
        assertEquals(Uri.parse("https://img.example.com/spec.pdf"), product.energyLabel!!.specification!!.absoluteUrl)
        assertEquals(Uri.parse("https://img.example.com/9001"), product.primaryImage.image.cdnUrl)
        // The null between the two ids keeps its position, so the list's elements are nullable and
        // are not filtered.
        assertEquals(listOf(ConfiguratorQuery.ProductId(9001), null, ConfiguratorQuery.ProductId(9002)), slot.products)
        assertEquals(ConfiguratorQuery.QuantitySelector(defaultQuantity = 1, isEnabled = false), slot.quantitySelector)
    }
}
