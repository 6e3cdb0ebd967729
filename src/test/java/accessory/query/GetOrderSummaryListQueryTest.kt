/*
 * Checks that the order-summary list query reads each edge's node through its orderSummaryData
 * fragment, keeping null nodes and null order lines in place.
 */
package accessory.query

import android.net.Uri
import app.graphql.DateTimeScalarType
import app.graphql.DeliveryStatus
import app.graphql.OrderSummaryInput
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
 * Robolectric provides the Uri values parsed and compared here.
 */
@RunWith(RobolectricTestRunner::class)
class GetOrderSummaryListQueryTest {
    @Test
    fun theOrderSummariesAreReadThroughTheirFragment() {
        // A default OrderSummaryInput is enough, since only the response parsing is under test.
        val edges = GetOrderSummaryListQuery(OrderSummaryInput()).parseJsonResponse(
            """
            {"data":{"me":{"orderSummaries":{"edges":[{"node":{"__typename":"OrderSummary",
              "orderId":"B-7","orderDate":"2026-12-02T09:30:00+01:00","status":"Refunded","isDeliveryTimeElapsed":false,
              "deliveryInformation":{"deliveryStatus":"DeliveryShipmentunitOnTheWay","carrier":{"name":"PostNL"},
                "deliveryAddress":{"city":"Utrecht","houseNumber":"12","houseNumberAddition":null,"postalCode":"3511AB","street":"Oudegracht"},
                "expectedDeliveryDate":{"start":"2026-12-04T08:00:00+01:00","end":"2026-12-04T12:00:00+01:00"},
                "trackAndTraceUrl":"https://track.example.com/B-7","deliveryDate":null,"isTelmetixDelivery":false,"shipmentMethod":"Pickup"},
              "orderLines":[null,{"quantity":1,"product":{"id":9,"name":"Toaster",
                "primaryImage":{"__typename":"Image","id":"img-9","cdnUrl":"https://img.example.com/9"}}}],
              "faq":{"questionAndAnswers":[{"question":"Can I return it?","htmlAnswer":"<p>Yes</p>"}]}}},
              {"node":null}]}}}}
            """.trimIndent(),
            CustomScalarAdapters.Builder().add(UriType.type, UriAdapter()).add(DateTimeScalarType.type, DateTimeAdapter()).build(),
        ).data!!.me!!.orderSummaries!!.edges!!

        // The second edge's null node is kept, so indexes match the response.
        assertNull(edges[1].node)
        val order = edges[0].node!!.orderSummaryData
        assertEquals("B-7", order.orderId)
        // Refunded is not a value this enum knows, so it maps to UNKNOWN__ instead of failing the
        // parse.
        assertEquals(OrderSummaryStatus.UNKNOWN__, order.status)
        val delivery = order.deliveryInformation!!
        assertEquals(DeliveryStatus.DeliveryShipmentunitOnTheWay, delivery.deliveryStatus)
        assertEquals("PostNL", delivery.carrier!!.name)
        assertEquals("Oudegracht", delivery.deliveryAddress!!.street)
        assertEquals(ShipmentMethodType.Pickup, delivery.shipmentMethod)
        // Here the delivery flag is read under its response name, and false stays false rather
        // than null.
        assertEquals(false, delivery.isTelmetixDelivery)
        // The first order line, null in the response, stays a null entry rather than being
        // skipped.
        assertNull(order.orderLines!![0])
        val product = order.orderLines!![1]!!.product!!
        // The product id is read as the number 9.
        assertEquals(9, product.id)
        // In this query the image's cdnUrl comes through the productImage fragment.
        assertEquals(Uri.parse("https://img.example.com/9"), product.primaryImage.productImage.cdnUrl)
        // single() checks that the FAQ holds exactly one question.
        assertEquals("<p>Yes</p>", order.faq!!.questionAndAnswers.single().htmlAnswer)
    }
}
