/*
 * Converts a whole order status entry, OrderStatusElement2, between JSON and its object form.
 * fromJson reads seven keys in any order, each through its own adapter: a custom date-time scalar,
 * ChargeStatusEnumAdapter, nested objects through ShipmentAdapter, ProductDescriptionAdapter and
 * QuestionAndAnswersAdapter2, and order lines through QuantityProductAdapter. Every field is
 * optional, so a missing key leaves null instead of failing. toJson writes the same seven keys in
 * RESPONSE_NAMES order, wrapping each adapter as the read side does.
 */
package app.product.graphql

import adapters.ChargeStatusEnumAdapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.graphql.DateTimeScalarType
import app.graphql.OrderSummaryStatus
import app.json.Json.JsonReader2
import app.json.Json.JsonWriter
import app.shop.adapters.ReadUtil
import java.time.ZonedDateTime

object OrderAdapter2 : ResponseAdapter<OrderStatusElement2> {
    /**
     * The positions in this list are the indices matched in fromJson's when branches, so
     * reordering it means renumbering those branches.
     */
    val RESPONSE_NAMES = Lists.of(
        "orderId",
        "orderDate",
        "orderSummaryStatus",
        "deliveryInformation",
        "deliveryDescription",
        "orderLines",
        "faq"
    )

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): OrderStatusElement2 {
        var orderId: String? = null
        var orderDate: ZonedDateTime? = null
        var orderSummaryStatus: OrderSummaryStatus? = null
        var deliveryInformation: OrderStatusElement2.DeliveryInformation? = null
        var deliveryDescription: OrderStatusElement2.DeliveryDescription? = null
        var orderLines: List<OrderStatusElement2.OrderLine>? = null
        var faq: OrderStatusElement2.Faq? = null
        // Each pass handles one key, and a repeated key overwrites the earlier value. The first
        // result outside 0..6 ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> orderId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // orderDate is decoded by the adapter that customScalarAdapters holds for
                // DateTimeScalarType.scalarType, and the result is cast to ZonedDateTime?.
                1 -> orderDate = ReadUtil.read(
                    customScalarAdapters,
                    DateTimeScalarType.scalarType,
                    reader,
                    customScalarAdapters
                ) as ZonedDateTime?
                2 -> orderSummaryStatus =
                        Adapters.nullable(ChargeStatusEnumAdapter).fromJson(reader, customScalarAdapters)
                3 -> deliveryInformation = (
                    Adapters.nullable(ShipmentAdapter, false)
                ).fromJson(reader, customScalarAdapters)
                4 -> deliveryDescription = (
                    Adapters.nullable(ProductDescriptionAdapter, false)
                ).fromJson(reader, customScalarAdapters)
                // The list may be null but its elements may not; a null entry fails inside the
                // element adapter.
                5 -> orderLines = Adapters.nullable<List<OrderStatusElement2.OrderLine>>(
                    Adapters.list(
                        Adapters.notNull(Adapters.nullable(QuantityProductAdapter, false))
                    )
                ).fromJson(reader, customScalarAdapters)
                6 -> faq = (
                    Adapters.nullable(
                        QuestionAndAnswersAdapter2,
                        false
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No field is checked here, so an empty object yields an OrderStatusElement2 with all
        // seven fields null.
        return OrderStatusElement2(
            orderId,
            orderDate,
            orderSummaryStatus,
            deliveryInformation,
            deliveryDescription,
            orderLines,
            faq
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderStatusElement2
    ) {
        writer.name("orderId")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderId)
        writer.name("orderDate")
        // The date is written with the adapter customScalarAdapters returns for
        // DateTimeScalarType.scalarType, the same scalar type given to ReadUtil.read on the read
        // side. That adapter is wrapped in nullable because orderDate may be null.
        Adapters.nullable(
            customScalarAdapters.adapterFor<ZonedDateTime>(DateTimeScalarType.scalarType)
        ).toJson(
            writer,
            customScalarAdapters,
            value.orderDate
        )
        writer.name("orderSummaryStatus")
        Adapters.nullable(
            ChargeStatusEnumAdapter
        ).toJson(writer, customScalarAdapters, value.orderSummaryStatus)
        writer.name("deliveryInformation")
        Adapters.nullable(ShipmentAdapter, false).toJson(
            writer,
            customScalarAdapters,
            value.deliveryInformation
        )
        writer.name("deliveryDescription")
        Adapters.nullable(ProductDescriptionAdapter, false).toJson(
            writer,
            customScalarAdapters,
            value.deliveryDescription
        )
        writer.name("orderLines")
        // This wrapping matches the read side: a nullable list, a notNull wrapper on each element,
        // and QuantityProductAdapter for each order line.
        Adapters.nullable(
            Adapters.list(
                Adapters.notNull(Adapters.nullable(QuantityProductAdapter, false))
            )
        )
            .toJson(writer, customScalarAdapters, value.orderLines)
        writer.name("faq")
        Adapters.nullable(QuestionAndAnswersAdapter2, false).toJson(
            writer,
            customScalarAdapters,
            value.faq
        )
    }
}
