/*
 * Maps an order response DTO into the domain Order. It converts money amounts to BigDecimal and
 * translates the numeric status id into a DeliveryStatus. It keeps an invoice address only when it
 * differs from the shipment address, and collects each line's invoice URL.
 */
package eu.telmetix.shop.data.order.dto

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.LocalDateTime
import app.order2.DeliveryStatus
import app.order2.Order
import app.order2.OrderProperties

@JsonClass(generateAdapter = true)
data class OrderResponse(
    val orderLines: List<OrderLineResponse>,
    val orderId: String,
    val totalPriceIncVat: Double,
    val orderStatus: String,
    val orderStatusId: Int,
    val orderDateISO8601: LocalDateTime,
    val shipmentAddress: AddressResponse?,
    val invoiceAddress: AddressResponse?,
    val totalDiscountIncVat: Double?,
    val totalShipmentCostIncVat: Double?,
    val trackAndTraceUrl: String?,
    val cancelable: Boolean,
) {

    fun mapToDomain(): Order {
        val orderLines = orderLines.map { it.mapToDomain() }

        // Converting from Double through its decimal string form, so 0.1 stays exactly 0.1.
        val totalPriceIncVat = BigDecimal.valueOf(totalPriceIncVat)

        // Only ids 1 to 4 are recognised, so an id such as 5 or 0 becomes UNKNOWN.
        val deliveryStatus = when (orderStatusId) {
            1 -> DeliveryStatus.IN_PROGRESS
            2 -> DeliveryStatus.CANCELED
            3 -> DeliveryStatus.DELIVERED
            4 -> DeliveryStatus.PICKUP_WAITING
            else -> DeliveryStatus.UNKNOWN
        }

        // Equality is data-class equality, so an invoice address equal to the shipment address is
        // dropped. For example, A and A gives null, while A and B gives B mapped.
        val invoiceAddressDomain = invoiceAddress.let {
            if (shipmentAddress != invoiceAddress && invoiceAddress != null) {
                it?.mapToDomain()
            } else null
        }

        val orderProperties = OrderProperties(
            shipmentAddress = shipmentAddress?.mapToDomain(),
            invoiceAddress = invoiceAddressDomain,
            totalDiscountIncVat = totalDiscountIncVat?.let { BigDecimal.valueOf(it * -1) },
            totalShipmentCostIncVat = totalShipmentCostIncVat.takeIf { it != 0.0 }?.let { BigDecimal.valueOf(it) },
            trackAndTraceUrl = trackAndTraceUrl
        )

        // this.orderLines refers to the DTO lines, because the local orderLines now holds domain
        // objects without invoiceUrl. Lines with no invoice are skipped and duplicates are kept in
        // line order.
        val invoices = this.orderLines.mapNotNull { it.invoiceUrl }.toList()
        return Order(
            orderLines,
            orderId,
            totalPriceIncVat,
            orderStatus,
            deliveryStatus,
            orderDateISO8601,
            cancelable,
            orderProperties,
            invoices,
            null
        )
    }
}
