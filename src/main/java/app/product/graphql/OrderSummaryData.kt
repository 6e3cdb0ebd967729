/*
 * Holds the parsed result of an order summary query as immutable data classes. The top-level order
 * carries its id, date and status, and nested types describe delivery details, carrier, address,
 * expected delivery window, order lines with product images, and FAQ entries. Most nested values
 * are nullable, while the order id, date, status, product fields and each question and answer are
 * required.
 */
package app.product.graphql

import android.net.Uri
import app.analytics.core.GraphQlData
import app.graphql.DeliveryStatus
import app.graphql.OrderSummaryStatus
import app.graphql.ShipmentMethodType
import java.time.ZonedDateTime
import java.util.ArrayList

/**
 * orderLines may be null and may also contain null entries, so callers must handle both a missing
 * list and missing lines.
 */
data class OrderSummaryData(
    val orderId: String,
    val orderDate: ZonedDateTime,
    val status: OrderSummaryStatus,
    val isDeliveryTimeElapsed: Boolean?,
    val deliveryInformation: DeliveryInformation?,
    val orderLines: List<OrderLine?>?,
    val faq: Faq?
) : GraphQlData {
    data class DeliveryInformation(
        val deliveryStatus: DeliveryStatus,
        val carrier: Carrier?,
        val deliveryAddress: DeliveryAddress?,
        val expectedDeliveryDate: ExpectedDeliveryDate?,
        val trackAndTraceUrl: Uri?,
        val deliveryDate: ZonedDateTime?,
        val isTelmetixDelivery: Boolean?,
        val shipmentMethod: ShipmentMethodType?
    )

    data class Carrier(
        val name: String?
    )

    data class DeliveryAddress(
        val city: String?,
        val houseNumber: String?,
        val houseNumberAddition: String?,
        val postalCode: String?,
        val street: String?
    )

    data class ExpectedDeliveryDate(
        val start: ZonedDateTime?,
        val end: ZonedDateTime?
    )

    /** The fragment's types under the names that its adapters give them. */
    typealias CartLine = OrderLine
    typealias QuestionAndAnswersData = Faq
    typealias QuestionAndAnswers = QuestionAndAnswer

    data class OrderLine(
        val quantity: Int?,
        val product: Product?
    )

    data class Product(
        val id: Int,
        val name: String,
        val primaryImage: PrimaryImage
    )

    data class PrimaryImage(
        val __typename: String,
        val id: String,
        val productImage: ProductImage
    )

    /**
     * questionAndAnswers is a mutable java.util.ArrayList rather than a read-only List, so code
     * holding a Faq can change its entries.
     */
    data class Faq(
        val questionAndAnswers: ArrayList<QuestionAndAnswer>
    )

    data class QuestionAndAnswer(
        val question: String,
        val htmlAnswer: String
    )
}
