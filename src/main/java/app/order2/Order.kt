/*
 * Describes one order with its lines, VAT-inclusive total, status and invoice URLs;
 * GetOrderWithOrderStatusElementUseCase sets orderStatusElement from delivery info by copy.
 */
package app.order2

import java.math.BigDecimal
import java.time.LocalDateTime

data class Order(
    val orderLines: List<OrderLine>,
    val orderId: String,
    val totalPriceIncVat: BigDecimal,
    val orderStatus: String,

    val orderStatusId: DeliveryStatus,
    val orderDate: LocalDateTime,
    val isCancelable: Boolean,
    val properties: OrderProperties?,
    val orderInvoiceUrls: List<String>,
    val orderStatusElement: OrderStatusElement2?
)
