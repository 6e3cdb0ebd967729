/*
 * Maps GraphQL order summary statuses onto shipment statuses, one to one for six known values.
 */
package app.di.modules

import app.graphql.OrderSummaryStatus
import app.order2.ShipmentStatus

fun OrderSummaryStatus.toOrderStatus(): ShipmentStatus =
    when (this) {
        OrderSummaryStatus.Created -> ShipmentStatus.CREATED
        OrderSummaryStatus.Paid -> ShipmentStatus.PAID
        OrderSummaryStatus.Packed -> ShipmentStatus.PACKING
        OrderSummaryStatus.OutForDelivery -> ShipmentStatus.OUT_FOR_DELIVERY
        OrderSummaryStatus.Delivered -> ShipmentStatus.DELIVERED
        // Any status not listed above maps to UNKNOWN rather than failing.
        OrderSummaryStatus.Deleted -> ShipmentStatus.DELETED
        else -> ShipmentStatus.UNKNOWN
    }
