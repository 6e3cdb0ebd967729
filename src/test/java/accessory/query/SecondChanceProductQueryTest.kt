/*
 * Tests SecondChanceProductQuery in both directions: writing its variables and parsing a large
 * canned response. Every test shares one query and one set of scalar adapters. parse puts the
 * given deliveryProposition JSON into an otherwise fixed mainProduct and returns the non-null
 * secondChanceProduct. The asserts then reach fields through generated fragment wrappers such as
 * highAndLowImage, accessoriesCategory, productReviewSummary and deliveryProposition. This shows
 * that each fragment is read from the same JSON object as the field that holds it.
 */
package accessory.query

import android.net.Uri
import app.analytics.core.ArgumentValue
import app.graphql.ProductPageLayoutVisitDimensions
import app.graphql.SecondChanceProductStockState
import app.graphql.UriType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variablesJson
import graphqladapter.UriAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecondChanceProductQueryTest {
    /**
     * The image urls and manualUrl are read as Uri values, and the asserts compare them with
     * Uri.parse results.
     */
    private val customScalarAdapters = CustomScalarAdapters.Builder()
        .add(UriType.type, UriAdapter())
        .build()

    /**
     * The device is wrapped as an optional input value that is present, so it must appear in the
     * written variables.
     */
    private val query = SecondChanceProductQuery(
        id = "sc-77",
        pageLayoutInput = ProductPageLayoutVisitDimensions(device = ArgumentValue.GraphQLOptionalInputValue("mobile")),
    )

    @Test
    fun theGivenDeviceIsWrittenInThePageLayoutVariable() {
        // The expected string fixes the key order and shows that pageLayoutInput carries only the
        // device field.
        assertEquals("""{"id":"sc-77","pageLayoutInput":{"device":"mobile"}}""", query.variablesJson(customScalarAdapters))
    }

    /**
     * deliveryProposition is spliced in as raw JSON, so callers pass either the literal null or a
     * whole object. The !! on data and secondChanceProduct turn a parse that drops either into a
     * test failure.
     */
    private fun parse(deliveryProposition: String) = query.parseJsonResponse(
        """
        {"data":{"secondChanceProduct":{
          "mainProduct":{"id":811234,"name":"Robot vacuum","deliveryProposition":$deliveryProposition,"personalPrice":null,
            "salesPrice":{"includingVat":399.0},"images":null,"energyLabel":null,"hasUsbCChargerIncluded":null,
            "pageLayout":{"layouts":[{"name":"secondChance","sections":[{"type":null}]}]},
            "accessoryCategories":[{"__typename":"AccessoryCategory",
              "image":{"__typename":"Image","id":"img-3","cdnUrl":"https://img.example.com/3"},
              "previewProduct":{"primaryImage":{"__typename":"Image","id":"img-4","cdnUrl":"https://img.example.com/4"}},
              "name":"Bags","filterSetPath":"/accessories/bags","productCount":12}],
            "reviewMetaData":{"__typename":"ReviewMetaData","averageRating":4.1,"count":37,"reviewAveragePerCategory":null,"reviewCountPerRating":null},
            "reviewCollection":null,"properties":null,"galraNia":{"pros":["Quiet",null],"cons":null},"mainText":null,
            "includedInBox":null,"manual":{"manualUrl":"https://manuals.example.com/811234.pdf"},"subProducts":[],
            "productType":{"image":{"cdnUrl":"https://img.example.com/pt","id":"pt-1"},"shouldShowConfigurator":false},
            "primaryImage":{"__typename":"Image","id":"img-1","large":"https://img.example.com/1/l","small":"https://img.example.com/1/s"},
            "brand":{"name":"Sweepo"}},
          "productConditions":["Small scratch on the lid"],"description":"Returned unused","salesPrice":{"includingVat":329.0},
          "images":[{"__typename":"Image","id":"img-8","large":"https://img.example.com/8/l","small":"https://img.example.com/8/s"}],
          "stockState":"AVAILABLE","contentState":null,"state":null,"packageState":null,"type":null,
          "usage":{"bucketText":"Used once"},"inspectionDetails":null}}}
        """.trimIndent(),
        customScalarAdapters,
    ).data!!.secondChanceProduct!!

    @Test
    fun theSecondChanceItemAndItsMainProductAreReadThroughTheirFragments() {
        // With no delivery proposition, this test checks the rest of the response.
        val secondChance = parse("null")

        // 329.0 is the second-chance price and 399.0 the main product's, read from two separate
        // salesPrice objects. A delta of 0.0 demands exact values.
        assertEquals(329.0, secondChance.salesPrice.includingVat, 0.0)
        assertEquals(399.0, secondChance.mainProduct.salesPrice.includingVat, 0.0)
        assertEquals(SecondChanceProductStockState.AVAILABLE, secondChance.stockState)
        assertEquals(Uri.parse("https://img.example.com/8/s"), secondChance.images[0].highAndLowImage.small)
        assertEquals("Used once", secondChance.usage!!.bucketText)
        val category = secondChance.mainProduct.accessoryCategories[0].accessoriesCategory
        assertEquals("Bags", category.name)
        // img-4 belongs to previewProduct's primaryImage, not to the category's own image img-3,
        // so reading the wrong Image object fails here.
        assertEquals("img-4", category.previewProduct!!.primaryImage.primaryImage.id)
        assertEquals(37, secondChance.mainProduct.reviewMetaData!!.productReviewSummary.count)
        // The null element inside pros must survive the parse.
        assertEquals(listOf("Quiet", null), secondChance.mainProduct.galraNia!!.pros)
        assertEquals(Uri.parse("https://manuals.example.com/811234.pdf"), secondChance.mainProduct.manual!!.manualUrl)
        // pageLayout, layouts and the first layout are each nullable in the model, hence the chain
        // of !!.
        assertEquals("secondChance", secondChance.mainProduct.pageLayout!!.layouts!![0]!!.name)
    }

    @Test
    fun theMainProductsDeliveryPropositionIsReadThroughItsFragment() {
        // The main product now carries a full delivery object with its __typename, and it is read
        // through the deliveryProposition fragment field.
        val secondChance = parse("""{"__typename":"DeliveryProposition","hasNextDayDelivery":true,"hasFreeDelivery":false}""")

        val delivery = secondChance.mainProduct.deliveryProposition!!.deliveryProposition
        assertEquals(true, delivery.hasNextDayDelivery)
        assertEquals(false, delivery.hasFreeDelivery)
    }
}
