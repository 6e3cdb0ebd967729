/*
 * Reads product JSON through the Moshi adapter for ProductResponse and checks how mapToDomain maps
 * a bundle. The checks cover the promo icon, the price, and the sub-product's delivered-with items
 * and manual. They also cover its stock status from availabilityState and its energy label, with
 * an image URL built from the label's image id. A second test reads a ProductCollection with its
 * nested items through the adapter Moshi provides for that class.
 */
package eu.telmetix.shop.data.product.dto

import app.product2.DeliveredWith
import app.product2.EnergyLabel
import app.product2.EnergyLabelData
import app.product2.Manual
import app.product2.PromoIcon
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import search.StockStatus
import java.math.BigDecimal

class ProductResponseJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(ProductResponse::class.java)

    @Test
    fun aManualDeliveredWithABundledProductGoesWithItAndItsSummaryKeepsItsEnergyLabel() {
        // The same manual JSON goes on both the bundle and its sub-product. The asserts show that
        // mapToDomain leaves the bundle's own manual null and attaches the manual to the
        // sub-product's DeliveredWith, next to its items.
        val manual = """{"url":"https://m/box.pdf","deliveredWithIndex":0}"""
        val product = adapter.fromJson(
            """{"productId":900,"productName":"TV bundle","primaryImageId":"12",
            "promoIcon":{"type":"text","value":{"displayStyle":"text","text":"Deal"}},
            "availabilityState":2,"salesPriceIncVat":"999.00","nextDayDelivery":true,"productManual":$manual,
            "subProducts":[{"mainProduct":true,"quantity":1,"deliveredWith":["remote"],"productManual":$manual,
            "product":{"productId":901,"productName":"TV","availabilityState":6,"salesPriceIncVat":"899.00",
            "energyLabel":{"short":"aplus","imageId":"5"},"energyLabelSpecification":{"absoluteUrl":"https://e/spec"}}}]}"""
        )!!.mapToDomain()

        assertEquals(PromoIcon.Text("Deal"), product.summary.promoIcon)
        assertEquals(BigDecimal("999.00"), product.summary.salesPrice)
        assertNull(product.extendedInfo.manual)
        val bundled = product.extendedInfo.subProducts.single()
        assertEquals(DeliveredWith(listOf("remote"), Manual("https://m/box.pdf")), bundled.deliveredWith)
        // The sub-product's productId is the JSON number 901, and it maps to the string id "901".
        assertEquals("901", bundled.product.id)
        // Here availabilityState 6 maps to PRE_ORDER.
        assertEquals(StockStatus.PRE_ORDER, bundled.product.summary.availabilityState)
        // The label's image id "5" becomes a product image URL ending in 5.webp. The short code
        // "aplus" becomes A_PLUS, and the specification's absoluteUrl passes through unchanged.
        assertEquals(
            EnergyLabelData(
                EnergyLabel.A_PLUS,
                "https://images.webshop.example/transparent/max/300x600/products/5.webp",
                "https://e/spec"
            ),
            bundled.product.summary.energyLabel
        )
    }

    @Test
    fun aProductCollectionReadsItsItemsThroughTheNestedGeneratedAdapters() {
        // A plain Moshi.Builder().build() with nothing added reads the nested collection class and
        // its list of items.
        val collection = Moshi.Builder().build().adapter(ProductResponse.ProductCollection::class.java).fromJson(
            """{"discriminant":"colour","products":[{"productId":"901","label":"Black"},{"productId":"902","label":"Silver"}]}"""
        )

        assertEquals(
            ProductResponse.ProductCollection(
                "colour",
                listOf(
                    ProductResponse.ProductCollection.ProductCollectionItem("901", "Black"),
                    ProductResponse.ProductCollection.ProductCollectionItem("902", "Silver")
                )
            ),
            collection
        )
    }
}
