/*
 * Builds an OrderStatusElement2 from a lookup of a single order by its id, with the same field
 * mapping as OrderDetailMapper. A missing element, id, date or status throws NullDataError, while
 * delivery information, address, product lines and FAQ entries stay optional or defaulted.
 */
package app.di.modules

import accessory.query.GetOrderStatusElementQuery
import app.graphql.ShipmentMethodType
import app.order2.DeliveryInformation
import app.order2.OrderStatusElement2
import eu.telmetix.shop.common.ErrorEntity
import networking.SuspendTransformer
import java.time.LocalDateTime

class OrderSummaryMapper : SuspendTransformer<GetOrderStatusElementQuery.Data, OrderStatusElement2> {
    override suspend fun transform(o: GetOrderStatusElementQuery.Data): OrderStatusElement2 {
        // The result holds its element directly, so no node list has to be picked from.
        val e =
            o.orderStatusElements?.orderStatusElementByOrderId?.orderStatusElementData

        val d = e?.deliveryInformation

        val result =
            e?.run {
                // shouldHideFAQ is true only once the delivery time plus one day is already past,
                // so a delivery at 10:00 hides the FAQ from 10:00 the next day.
                OrderStatusElement2(
                    id = orderId ?: throw ErrorEntity.NullDataError,
                    statusDate = orderDate?.toLocalDateTime() ?: throw ErrorEntity.NullDataError,
                    status = orderSummaryStatus?.toOrderStatus() ?: throw ErrorEntity.NullDataError,
                    // The FAQ is hidden once a day has passed since the delivery moment.
                    shouldHideFAQ = d?.deliveryDateTime?.toLocalDateTime()?.plusDays(1)
                        ?.isBefore(LocalDateTime.now()) ?: false,
                    deliveryicsfromDelivery =
                    d?.run {
                        // isPickupAtCollectInstructing is true only for the Pickup shipment
                        // method, and a null method gives false.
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
