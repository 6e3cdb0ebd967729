/*
 * Parses one large ProductScreenQuery response and samples fields from across the product and from
 * collectionByProductId. It checks that nested objects, fragments, enums and the Uri and Date
 * scalars are read where callers reach them. Fields backed by a fragment are reached through a
 * property named after that fragment, such as subscription.subscription or
 * reviewMetaData.productReviewSummary, while plain objects are read directly. Null entries inside
 * lists are kept, so positions still match the JSON.
 */
package accessory.query

import android.net.Uri
import app.graphql.AvailabilityState2
import app.graphql.ChoiceContentType
import app.graphql.CollectionType
import app.graphql.DateScalarType
import app.graphql.ProductPageLayoutVisitDimensions
import app.graphql.UriType
import app.analytics.core.ArgumentValue
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import graphqladapter.DateAdapter
import graphqladapter.UriAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ProductScreenQueryTest {
    /**
     * The Uri adapter reads image URLs and the Date adapter reads expectedReleaseDate.
     */
    private val customScalarAdapters = CustomScalarAdapters.Builder()
        .add(UriType.type, UriAdapter())
        .add(DateScalarType.type, DateAdapter())
        .build()

    /**
     * The variables only shape the query; none of the assertions depend on them, since the
     * response is fixed JSON.
     */
    private val query = ProductScreenQuery(
        id = "811234",
        sessionId = "session-1",
        postalCode = Optional.Present("1011AB"),
        userDeviceProductId = Optional.Absent,
        userDeviceProductIdIsPresent = false,
        pageLayoutInput = ProductPageLayoutVisitDimensions(device = ArgumentValue.GraphQLOptionalInputValue("mobile")),
        productIdAsInt = 811234,
    )

    @Test
    fun theProductAndItsCollectionAreReadThroughTheirFragments() {
        // Fields not asserted below are still given, many of them as null, so the whole selection
        // can be read.
        val data = query.parseJsonResponse(
            """
            {"data":{
              "product":{"id":811234,"name":"Robot vacuum","mainText":null,"primaryImage":{"id":"img-1"},
                "images":[{"id":"img-1","thumbnail":"https://img.example.com/1?w=200","full":"https://img.example.com/1?w=1024"},null],
                "youtubeVideos":null,"salesPrice":{"includingVat":399.0},"listPrice":{"includingVat":449.0},
                "productType":{"productTypeId":"42","image":{"cdnUrl":"https://img.example.com/pt42","id":"pt-42"},"singularName":"robot vacuum","pluralName":"robot vacuums"},
                "deliveryProposition":null,"availabilityState":"OnStock","energyLabel":null,"accessoryCategories":[],
                "augmentedReality":null,
                "coolbluesChoice":{"content":{"title":"Our choice","explanation":null,"explanationBullets":["Quiet"],"type":"Green","specialist":null}},
                "subscription":{"__typename":"ProductSubscription","installmentAmount":19.5,"minimumDurationMonths":24,"oneTimePaymentAmount":null,
                  "faq":[{"__typename":"SubscriptionFAQ","answer":"Yes","question":"Can I stop?"}],"usps":[]},
                "secondChanceProductMetadata":null,"includedInBox":["Dock",null],"manual":null,
                "subProducts":[{"__typename":"SubProduct","id":9001,"name":"Dock","includedInBox":null,"quantity":1,"virtualFreeWithPromotions":null,
                  "primaryImage":{"__typename":"Image","id":"img-9","cdnUrl":"https://img.example.com/9"},"manual":null,
                  "productType":{"__typename":"ProductType","singularName":"dock"},"product":null}],
                "reviewMetaData":{"__typename":"ReviewMetaData","averageRating":4.4,"count":120,"reviewAveragePerCategory":null,
                  "reviewCountPerRating":[{"count":80,"stars":"5"}]},
                "reviewCollection":null,"storeAvailabilities":null,"availableForPickup":null,"expectedReleaseDate":"2026-12-20",
                "notice":null,"alternatives":null,"properties":null,"galraNia":null,"personalPrice":null,"hasUsbCChargerIncluded":false,
                "pageLayout":{"layouts":[{"name":"default","sections":[{"type":null}]}]},"partnerInsurance":null,"insurance":null,
                "productPlusPromotions":[{"__typename":"ProductPlusPromotion","id":"pp-1","products":null,"shortTitle":null,
                  "title":"With free bags","type":"Bundle","description":"Two packs of bags"}],
                "brand":{"id":"b-3","name":"Sweepo"},"promotionalContent":null,
                "navigation":{"breadcrumbs":[{"title":"Home","url":"/","urlIndexable":null}]},"highlights":null},
              "collectionByProductId":{"__typename":"Collection","overarchingCollection":null,"type":"PROPERTY","title":"Colour","id":"c-5",
                "discriminants":[{"values":[{"isValueOfCurrentProduct":true,"name":"Black",
                  "products":[{"__typename":"Product","availabilityState":"OnStock","productType":{"singularName":"robot vacuum"}}]}]}]}
            }}
            """.trimIndent(),
            customScalarAdapters,
        ).data!!

        val product = data.product!!
        assertEquals("Robot vacuum", product.name)
        assertEquals(AvailabilityState2.OnStock, product.availabilityState)
        // The thumbnail string is read into a Uri, so it is compared against a parsed Uri.
        assertEquals(Uri.parse("https://img.example.com/1?w=200"), product.images!![0]!!.thumbnail)
        // The null second element of images stays in the list.
        assertNull(product.images!![1])
        // The type string "Green" becomes ChoiceContentType.Green.
        assertEquals(ChoiceContentType.Green, product.storeChoice!!.content!!.type)
        // A delta of 0.0 makes the comparison of 19.5 exact.
        assertEquals(19.5, product.subscription!!.subscription.installmentAmount!!, 0.0)
        // Each FAQ entry is read through its own fragment, reached as subscriptionFaq.
        assertEquals("Can I stop?", product.subscription!!.subscription.faq!![0]!!.subscriptionFaq.question)
        // Two fragment hops are needed here: subProduct on the entry, then productType on its
        // product type.
        assertEquals("dock", product.subProducts[0]!!.subProduct.productType.productType.singularName)
        // The count of 120 is read through the productReviewSummary fragment of reviewMetaData.
        assertEquals(120, product.reviewMetaData!!.productReviewSummary.count)
        // The Date adapter turns the expectedReleaseDate string into a LocalDate.
        assertEquals(LocalDate.of(2026, 12, 20), product.expectedReleaseDate)
        // The title of the first promotion is read through its productPlusPromotion fragment.
        assertEquals("With free bags", product.productPlusPromotions!![0]!!.productPlusPromotion.title)
        assertEquals("Home", product.navigation!!.breadcrumbs!![0]!!.title)

        // The collection is read through fenmeLioFragment, so the rest of the test works on that
        // fragment.
        val collection = data.collectionByProductId!!.fenmeLioFragment
        // The type string "PROPERTY" is mapped to the CollectionType enum.
        assertEquals(CollectionType.PROPERTY, collection.type)
        assertEquals("Black", collection.discriminants[0]!!.values[0]!!.name)
        // Products nested three lists deep, under discriminants, values and products, still have
        // their availability mapped to the enum.
        assertEquals(AvailabilityState2.OnStock, collection.discriminants[0]!!.values[0]!!.products!![0]!!.availabilityState)
    }
}
