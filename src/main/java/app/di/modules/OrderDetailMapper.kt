/*
 * Builds one OrderStatusElement2 from a customer-wide order status query result, using only the
 * first node returned. A missing element, id, date or status throws NullDataError, while delivery
 * details, address, product lines and FAQ entries are optional or defaulted. Status, address,
 * product lines and FAQ entries are converted by toOrderStatus, toAddress, mapLines and
 * mapQuantities in this package.
 */
package app.di.modules

import accessory.query.GetOrderStatusElementByCustomerIdQuery.GetOrderStatusElementByCustomerIdData
import app.graphql.ShipmentMethodType
import app.order2.DeliveryInformation
import app.order2.OrderStatusElement2
import eu.telmetix.shop.common.ErrorEntity
import networking.SuspendTransformer
import java.time.LocalDateTime

class OrderDetailMapper : SuspendTransformer<GetOrderStatusElementByCustomerIdData, OrderStatusElement2> {
    override suspend fun transform(o: GetOrderStatusElementByCustomerIdData): OrderStatusElement2 {
        // Extra nodes are ignored, and an empty or null node list ends in the throw after the run
        // block.
        val e =
            o.orderStatusElements?.orderStatusElementsByCustomerId?.nodes?.firstOrNull()
                ?.orderStatusElementData

        val d = e?.deliveryInformation

        val result =
            e?.run {
                // A missing delivery time leaves shouldHideFAQ false.
                OrderStatusElement2(
                    id = orderId ?: throw ErrorEntity.NullDataError,
                    statusDate = orderDate?.toLocalDateTime() ?: throw ErrorEntity.NullDataError,
                    status = orderSummaryStatus?.toOrderStatus() ?: throw ErrorEntity.NullDataError,
                    // The FAQ is hidden once a day has passed since the delivery moment.
                    shouldHideFAQ = d?.deliveryDateTime?.toLocalDateTime()?.plusDays(1)
                        ?.isBefore(LocalDateTime.now()) ?: false,
                    deliveryicsfromDelivery =
                    d?.run {
                        // Only built when delivery information exists; otherwise the field is
                        // null.
                        DeliveryInformation(
                            deliveryDateTimeStart = expectedDeliveryDate?.start?.toLocalDateTime(),
                            deliveryDateTimeEnd = expectedDeliveryDate?.end?.toLocalDateTime(),
                            trackAndTraceUrl = trackAndTraceUrl?.toString(),
                            isOwnDelivery = isOwnDelivery,
                            isPickupAtCollectInstructing = shipmentMethodType == ShipmentMethodType.Pickup,
                        )
                    },
                    deliveryAddress = deliveryDescription?.toAddress(),
                    orderProducts = mapLines(orderLines ?: emptyList()),
                    faqQuestions = faq?.questionAndAnswers?.mapQuantities()
                )
            } ?: throw ErrorEntity.NullDataError
        return result
    }
}
