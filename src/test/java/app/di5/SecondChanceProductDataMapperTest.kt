/*
 * Builds a SecondChanceProductDataMapper from its component mappers, parses one canned
 * second-chance product response with URI and date-time adapters, and checks the domain model the
 * mapper produces. Only the stock state varies in the JSON, so one test checks the mapping with a
 * known value and the other checks that an unknown value fails. A logger that keeps warning
 * messages lets the test see the warning raised when sub-products hold only nulls.
 */
package app.di5

import accessory.query.SecondChanceProductQuery
import app.analytics.core.ArgumentValue
import app.di.providers.DescriptionHtmlMapper
import app.di.providers.DescriptionHtmlTextDataToDomainMapper
import app.di.providers.ProductInfoMapper
import app.di.providers.ProductReviewSummaryMapper
import app.di.providers.SpecificationDataToDomainMapper
import app.di.providers.SpecificationGroupsMapper
import app.graphql.ProductPageLayoutVisitDimensions
import app.graphql.DateTimeScalarType
import app.graphql.UriType
import app.returns.inspection.AvailabilityStatus
import app.returns.inspection.ProductStockState
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.google.android.gms.internal.ads.q01_2
import eu.telmetix.shop.common.ErrorEntity
import graphqladapter.DateTimeAdapter
import graphqladapter.UriAdapter
import kotlinx.coroutines.runBlocking
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import productscreen.ProductScreenTab

@RunWith(RobolectricTestRunner::class)
class SecondChanceProductDataMapperTest {
    /**
     * Only warning messages are kept. The main test expects exactly one, so any extra warning
     * during mapping would fail it.
     */
    private val warnings = mutableListOf<String>()
    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) {
            warnings += message
        }
    }
    /**
     * The arguments are positional and must stay in this order, and one logger is shared by the
     * three holders that take it.
     */
    private val mapper = SecondChanceProductDataMapper(
        q01_2(), ProductReviewSummaryMapper(), SwitchMaps(), SpecificationGroupsMapper(SpecificationDataToDomainMapper()),
        FullReviewMapperHolder(ProductInfoMapper()), DescriptionHtmlMapper(DescriptionHtmlTextDataToDomainMapper()),
        EmptyHolder(), LoggerHolder2(logger), LoggerRef(logger), LoggerHolder(logger),
    )

    /**
     * Each call builds the same JSON with only stockState substituted, so the two tests differ in
     * that value alone.
     */
    private fun parse(stockState: String) = SecondChanceProductQuery(
        id = "sc-77",
        pageLayoutInput = ProductPageLayoutVisitDimensions(device = ArgumentValue.GraphQLOptionalInputValue("mobile")),
    ).parseJsonResponse(
        """
        {"data":{"secondChanceProduct":{
          "mainProduct":{"id":811234,"name":"Robot vacuum","deliveryProposition":null,"personalPrice":null,
            "salesPrice":{"includingVat":399.0},
            "images":[null,{"__typename":"Image","id":"img-2","large":"https://img.example.com/2/l","small":"https://img.example.com/2/s"}],
            "energyLabel":{"short":"aplus","image":{"cdnUrl":"https://img.example.com/el"},"specification":null},
            "hasUsbCChargerIncluded":null,
            "pageLayout":{"layouts":[{"name":"other","sections":[{"type":"FAQ"}]},{"name":"Control","sections":[{"type":"REVIEWS"},null,{"type":"CONFIGURATOR"}]}]},
            "accessoryCategories":[],"reviewMetaData":null,
            "reviewCollection":[{"__typename":"Review","authorName":"Ann","cons":null,"createdAt":null,"id":"r1","pros":["Quiet",null],"ratingAverage":4.0,"text":null,"title":"Good","translatedFrom":null,"isExpertReview":false},
              {"__typename":"Review","authorName":"Lab","cons":null,"createdAt":null,"id":"r2","pros":null,"ratingAverage":3.0,"text":null,"title":"Test","translatedFrom":null,"isExpertReview":true}],
            "properties":null,"galraNia":{"pros":["Quiet",null],"cons":null},"mainText":"<p>Sucks well</p>",
            "includedInBox":["Manual",null,"Dock"],"manual":{"manualUrl":"https://manuals.example.com/811234.pdf"},"subProducts":[null],
            "productType":{"image":{"cdnUrl":"https://img.example.com/pt","id":"pt-1"},"shouldShowConfigurator":null},
            "primaryImage":{"__typename":"Image","id":"img-1","large":"https://img.example.com/1/l","small":"https://img.example.com/1/s"},
            "brand":{"name":"Sweepo"}},
          "productConditions":["Small scratch on the lid"],"description":"Returned unused","salesPrice":{"includingVat":329.0},
          "images":[{"__typename":"Image","id":"img-8","large":"https://img.example.com/8/l","small":"https://img.example.com/8/s"}],
          "stockState":"$stockState","contentState":null,"state":"LIGHTLY_USED","packageState":null,"type":"RETURNED",
          "usage":{"bucketText":"Used once"},"inspectionDetails":null}}}
        """.trimIndent(),
        CustomScalarAdapters.Builder().add(UriType.type, UriAdapter()).add(DateTimeScalarType.type, DateTimeAdapter()).build(),
    ).data!!

    @Test
    fun mapsTheParsedSecondChanceProductToTheDomain() {
        val product = runBlocking { mapper.transform(parse("AVAILABLE")) }

        // The second-chance price of 329 and the main product's price of 399 are kept as separate
        // fields.
        assertEquals(329.0, product.salesPrice, 0.0)
        assertEquals(399.0, product.mainProductSalesPrice, 0.0)
        // The second-chance image comes first, then the main product's images with the null entry
        // dropped, giving img-8 and img-2. The primary image img-1 is not part of media.
        assertEquals(listOf("img-8", "img-2"), product.media.map { it.imageId })
        assertEquals("https://img.example.com/8/s", product.media[0].lowResUrl)
        assertEquals("https://img.example.com/el", product.energyLabel!!.imageUrl)
        // Sections come from the layout named Control, not from the first layout, and its null
        // section is skipped.
        assertEquals(listOf(ProductScreenTab.REVIEWS, ProductScreenTab.CONFIGURATOR), product.orderedSegmentList)
        // The expert review r2 is placed ahead of r1 even though it comes second in the JSON.
        assertEquals(listOf("r2", "r1"), product.reviews.map { it.id })
        assertEquals(listOf("Quiet"), product.reviews[1].pros)
        // Null entries in includedInBox are dropped, leaving Manual and Dock.
        assertEquals(listOf("Manual", "Dock"), product.deliveredWith!!.deliveredWithList)
        assertEquals("https://manuals.example.com/811234.pdf", product.deliveredWith!!.manual!!.url)
        // subProducts holds only a null, so the result is null and one warning is logged, its
        // message starting with SecondChanceSubProductsDeliveredWithMapper.
        assertNull(product.subProductsDeliveredWith)
        assertTrue(warnings.single().startsWith("SecondChanceSubProductsDeliveredWithMapper"))
        assertEquals(listOf("Quiet"), product.taldaNia!!.pros)
        assertEquals("img-1", product.primaryImageId)
        // shouldShowConfigurator is null in the JSON, yet the mapped value is true.
        assertTrue(product.shouldShowConfigurator)
        // An AVAILABLE stock state gives ON_STOCK availability and the AVAILABLE stock state.
        assertEquals(AvailabilityStatus.ON_STOCK, product.availabilityState)
        assertEquals(ProductStockState.AVAILABLE, product.stockState)
        assertEquals(listOf("Small scratch on the lid"), product.conditions)
    }

    /**
     * The mapper throws ErrorEntity.UnknownError for a stockState value it does not recognise, and
     * expected makes that throw the passing outcome.
     */
    @Test(expected = ErrorEntity.UnknownError::class)
    fun anUnknownStockStateFailsTheMapping() {
        runBlocking { mapper.transform(parse("LOST_IN_SPACE")) }
    }
}
