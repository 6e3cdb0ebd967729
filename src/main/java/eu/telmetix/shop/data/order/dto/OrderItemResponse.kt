/*
 * Maps an order payload to the domain Order, converting prices to BigDecimal and the numeric
 * status to a DeliveryStatus, and gathering invoice URLs from its lines.
 */
package eu.telmetix.shop.data.order.dto

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.LocalDateTime
import app.order2.DeliveryStatus
import app.order2.Order

@JsonClass(generateAdapter = true)
data class OrderItemResponse(
    val orderLines: List<OrderLineResponse>,
    val orderId: String,
    val totalPriceIncVat: Double,
    val orderStatus: String,
    val orderStatusId: Int,
    val orderDateISO8601: LocalDateTime,
    val cancelable: Boolean,
) {
    /**
     * BigDecimal.valueOf goes through the double's shortest decimal string, so 19.99 stays 19.99
     * rather than its binary expansion; lines with a null invoiceUrl are dropped, so three lines
     * with one URL give a one-element list.
     */
    fun mapToDomain() = Order(
        orderLines = orderLines.map { it.mapToDomain() },
        orderId = orderId,
        totalPriceIncVat = BigDecimal.valueOf(totalPriceIncVat),
        orderStatus = orderStatus,
        orderStatusId = mapStatus(orderStatusId),
        orderDate = orderDateISO8601,
        isCancelable = cancelable,
        null,
        orderInvoiceUrls = orderLines.mapNotNull { it.invoiceUrl }.toList(),
        null,
    )

    /**
     * Codes 1 to 4 map to named states; any other code, such as 0 or 5, becomes UNKNOWN instead of
     * failing.
     */
    private fun mapStatus(orderStatusId: Int) = when (orderStatusId) {
        1 -> DeliveryStatus.IN_PROGRESS
        2 -> DeliveryStatus.CANCELED
        3 -> DeliveryStatus.DELIVERED
        4 -> DeliveryStatus.PICKUP_WAITING
        else -> DeliveryStatus.UNKNOWN
    }
}
