/*
 * An order's addresses, VAT-inclusive discount and shipment totals, and tracking link; all
 * nullable.
 */
package app.order2

import app.address.Address
import java.math.BigDecimal

data class OrderProperties(
    val shipmentAddress: Address?,
    val invoiceAddress: Address?,
    val totalDiscountIncVat: BigDecimal?,
    val totalShipmentCostIncVat: BigDecimal?,
    val trackAndTraceUrl: String?,
)
