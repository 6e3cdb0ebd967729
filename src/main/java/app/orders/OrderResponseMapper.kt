/*
 * Turns GraphQL order summary data into domain OrderSummary objects, converting dates, mapping
 * status enums and filling in delivery, product and FAQ details.
 */
package app.orders

import accessory.query.GetOrderSummaryListQuery
import app.graphql.OrderSummaryStatus
import app.graphql.ShipmentMethodType
import app.order2.OrderFaqItem
import app.order2.OrderProduct
import app.order2.OrderSummary
import app.order2.DeliveryInformation
import app.order2.ShipmentStatus
import networking.SuspendTransformer

// Maps the order summary list query result to domain order summaries; edges without data or order lines are skipped.
class OrderResponseMapper : SuspendTransformer<GetOrderSummaryListQuery.Data, List<OrderSummary>?> {
    override suspend fun transform(input: GetOrderSummaryListQuery.Data): List<OrderSummary>? {

        val orderSummaryList = mutableListOf<OrderSummary>()
        val orderSummarySummaryEdges =
            input.me?.orderSummaries?.edges ?: return null
        for (orderSummary in orderSummarySummaryEdges) {
            val orderSummaryData = orderSummary.node?.orderSummaryData ?: continue
            val orderSummaryLineData =
                orderSummaryData.orderLines ?: continue

            orderSummaryList.add(
                OrderSummary(
                    orderId = orderSummaryData.orderId,
                    orderedOn = orderSummaryData.orderDate.toLocalDateTime(),
                    shipmentStatus = when (orderSummaryData.status) {
                        OrderSummaryStatus.Created -> ShipmentStatus.CREATED
                        OrderSummaryStatus.Paid -> ShipmentStatus.PAID
                        OrderSummaryStatus.Packed -> ShipmentStatus.PACKING
                        OrderSummaryStatus.OutForDelivery -> ShipmentStatus.OUT_FOR_DELIVERY
                        OrderSummaryStatus.Delivered -> ShipmentStatus.DELIVERED
                        OrderSummaryStatus.Deleted -> ShipmentStatus.DELETED
                        OrderSummaryStatus.UNKNOWN__ -> ShipmentStatus.UNKNOWN
                    },
                    isDeliveryElapsed = orderSummaryData.isDeliveryTimeElapsed,
                    deliveryInformation = orderSummaryData.deliveryInformation?.let { item ->
                        DeliveryInformation(
                            from = item.expectedDeliveryDate?.start?.toLocalDateTime(),
                            to = item.expectedDeliveryDate?.end?.toLocalDateTime(),
                            trackAndTraceUrl = item.trackAndTraceUrl?.toString(),
                            isTelmeTixDelivery = item.isTelmetixDelivery,
                            isPickup = item.shipmentMethod == ShipmentMethodType.Pickup
                        )
                    },
                    products = orderSummaryLineData.map { it ->
                        val variant = it?.product
                        OrderProduct(
                            quantity = it?.quantity ?: 1,
                            productId = variant?.productId.toString(),
                            name = variant?.name.toString(),
                            //not nullable
                            image = (variant?.primaryImage?.image?.url).toString(),
                            variation = null,
                            configuration = null,
                        )
                    },
                    orderFaq = orderSummaryData.faq?.questionAndAnswers?.map { faq ->
                        OrderFaqItem(
                            question = faq.question,
                            answer = faq.htmlAnswer,
                        )
                    }
                )
            )
        }
        return orderSummaryList
    }

}
