/*
 * Checks that the order-status query reads an element through its orderStatusElementData fragment,
 * both when it is fully filled and when its optional fields are null.
 */
package accessory.query

import android.net.Uri
import app.graphql.DateTimeScalarType
import app.graphql.OrderSummaryStatus
import app.graphql.ShipmentMethodType
import app.graphql.UriType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import graphqladapter.DateTimeAdapter
import graphqladapter.UriAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric backs the Uri values that the adapter builds and the test compares.
 */
@RunWith(RobolectricTestRunner::class)
class GetOrderStatusElementQueryTest {
    @Test
    fun theOrderStatusElementIsReadThroughItsFragment() {
        // Both the Uri and the DateTime scalar adapters are registered, since the response carries
        // dates and links.
        val element = GetOrderStatusElementQuery(orderId = "A-1").parseJsonResponse(
            """
            {"data":{"orderStatusElements":{"orderStatusElementByOrderId":{"__typename":"OrderStatusElement",
              "orderId":"A-1","orderDate":"2026-12-01T10:00:00+01:00","orderSummaryStatus":"OutForDelivery",
              "deliveryInformation":{"expectedDeliveryDate":{"start":"2026-12-03T08:00:00+01:00","end":null},
                "trackAndTraceUrl":"https://track.example.com/A-1","deliveryDate":null,"isTelmetixDelivery":true,"shipmentMethod":"Carrier"},
              "deliveryDescription":null,
              "orderLines":[{"quantity":2,"product":{"id":5,"name":"Kettle",
                "primaryImage":{"__typename":"Image","id":"img-5","cdnUrl":"https://img.example.com/5"},
                "salesPrice":{"includingVat":49.5},"manual":null}}],
              "faq":{"questionAndAnswers":[{"question":"Where is it?","htmlAnswer":"<p>Nearby</p>"}]}}}}}
            """.trimIndent(),
            CustomScalarAdapters.Builder().add(UriType.type, UriAdapter()).add(DateTimeScalarType.type, DateTimeAdapter()).build(),
        ).data!!.orderStatusElements!!.orderStatusElementByOrderId!!.orderStatusElementData

        assertEquals("A-1", element.orderId)
        assertEquals(OrderSummaryStatus.OutForDelivery, element.orderSummaryStatus)
        val delivery = element.deliveryInformation!!
        assertEquals(ShipmentMethodType.Carrier, delivery.shipmentMethod)
        // The response's own-delivery flag is read into the model's isOwnDelivery field.
        assertEquals(true, delivery.isOwnDelivery)
        // The expected window's null end stays null while its start is set.
        assertNull(delivery.expectedDeliveryDate!!.end)
        assertNull(element.deliveryDescription)
        // single() also checks that the order has exactly one line.
        val product = element.orderLines!!.single().product!!
        assertEquals("Kettle", product.name)
        // The image's cdnUrl is reached through the primaryImage's image fragment.
        assertEquals(Uri.parse("https://img.example.com/5"), product.primaryImage.image.cdnUrl)
        // A delta of zero demands the price back exactly as 49.5.
        assertEquals(49.5, product.salesPrice.includingVat, 0.0)
        // The answer's HTML is kept as raw text, tags included.
        assertEquals("<p>Nearby</p>", element.faq!!.questionAndAnswers.single().htmlAnswer)
    }

    @Test
    fun anElementWithoutOrderIdOrStatusIsStillRead() {
        // Only orderDate is given here; every other field of the element is null, and parsing must
        // still succeed.
        val element = GetOrderStatusElementQuery(orderId = "A-2").parseJsonResponse(
            """
            {"data":{"orderStatusElements":{"orderStatusElementByOrderId":{"__typename":"OrderStatusElement",
              "orderId":null,"orderDate":"2026-12-01T10:00:00+01:00","orderSummaryStatus":null,
              "deliveryInformation":null,"deliveryDescription":null,"orderLines":null,"faq":null}}}}
            """.trimIndent(),
            CustomScalarAdapters.Builder().add(UriType.type, UriAdapter()).add(DateTimeScalarType.type, DateTimeAdapter()).build(),
        ).data!!.orderStatusElements!!.orderStatusElementByOrderId!!.orderStatusElementData

        // A null orderId and a null status are read as null rather than refused.
        assertNull(element.orderId)
        assertNull(element.orderSummaryStatus)
    }
}
