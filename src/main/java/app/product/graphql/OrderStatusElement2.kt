package app.product.graphql

import android.net.Uri
import app.graphql.OrderSummaryStatus
import app.graphql.ShipmentMethodType
import java.time.ZonedDateTime

/**
 * The OrderStatusElementData fragment: an order's status with its delivery, its lines and the
 * questions asked about it. OrderAdapter2 reads every field as optional.
 */
data class OrderStatusElement2(
    val orderId: String?,
    val orderDate: ZonedDateTime?,
    val orderSummaryStatus: OrderSummaryStatus?,
    val deliveryInformation: DeliveryInformation?,
    val deliveryDescription: DeliveryDescription?,
    val orderLines: List<OrderLine>?,
    val faq: Faq?,
) : bb.h0_2.a_2 {
    data class DeliveryInformation(
        val expectedDeliveryDate: ExpectedDeliveryDate?,
        val trackAndTraceUrl: Uri?,
        val deliveryDate: ZonedDateTime?,
        val isOwnDelivery: Boolean?,
        val shipmentMethod: ShipmentMethodType?,
    )

    data class ExpectedDeliveryDate(
        val start: ZonedDateTime?,
        val end: ZonedDateTime?,
    )

    data class DeliveryDescription(
        val description: String?,
        val subDescription: String?,
        val htmlDescription: String?,
        val htmlSubDescription: String?,
    )

    data class OrderLine(
        val quantity: Int?,
        val product: Product?,
    )

    data class Product(
        val id: Int,
        val name: String,
        val primaryImage: PrimaryImage,
        val salesPrice: SalesPrice,
        val manual: Manual?,
    )

    /** The image's __typename and id with the ProductImage fragment read from the same object. */
    data class PrimaryImage(
        val __typename: String,
        val id: String,
        val image: ProductImage,
    )

    data class SalesPrice(
        val includingVat: Double,
    )

    data class Manual(
        val manualUrl: Uri,
    )

    data class Faq(
        val questionAndAnswers: List<QuestionAndAnswer>,
    )

    data class QuestionAndAnswer(
        val question: String,
        val htmlAnswer: String,
    )
}
