/*
 * Builds an OrderStatusElementByOrderId from __typename and an OrderStatusElement2 produced by
 * OrderAdapter2. b gathers __typename, calls reader.C(), and then passes the same reader to
 * OrderAdapter2.read. a writes __typename and then hands the same writer to OrderAdapter2.write.
 */
package app.graphql.adapters2

import accessory.query.GetOrderStatusElementQuery.OrderStatusElementByOrderId
import app.product.graphql.OrderAdapter2
import app.product.graphql.OrderStatusElement2

object TypenameFragmentAdapter3: bb.a_2<OrderStatusElementByOrderId> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): OrderStatusElementByOrderId {
        var __typename: String? = null
        while (true) {
            if (reader.L1(RESPONSE_NAMES) != 0) {
                break
            } else {
                __typename = bb.b_2.a.b(reader, customScalarAdapters)
            }
        }
        // Rewind so the fragment adapter reads the same object from the start.
        reader.C()
        // OrderAdapter2.read runs before the __typename check, so any failure inside it surfaces
        // before a missing __typename is reported.
        val orderStatusElementData: OrderStatusElement2 =
            OrderAdapter2.read(reader, customScalarAdapters)
        if (__typename == null) {
            bb.g_2.b(reader, "__typename")
        } else {
            return OrderStatusElementByOrderId(
                __typename = __typename!!,
                orderStatusElementData = orderStatusElementData
            )
        }
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: OrderStatusElementByOrderId,
    ) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        OrderAdapter2.write(
            writer,
            customScalarAdapters,
            value.orderStatusElementData
        )
    }

}
