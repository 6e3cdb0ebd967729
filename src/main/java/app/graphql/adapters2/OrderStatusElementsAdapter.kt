/*
 * Reads and writes GetOrderStatusElementByCustomerIdQuery.Data. Its one field,
 * orderStatusElements, is handed to OrderStatusElementsAdapter2, which is wrapped first by
 * bb.b_2.c with false and then by bb.b_2.b.
 */
package app.graphql.adapters2

import accessory.query.GetOrderStatusElementByCustomerIdQuery

object OrderStatusElementsAdapter : bb.a_2<GetOrderStatusElementByCustomerIdQuery.Data> {
    val fieldNames = listOf("orderStatusElements")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): GetOrderStatusElementByCustomerIdQuery.Data {
        var orderStatusElements: GetOrderStatusElementByCustomerIdQuery.OrderStatusElements? = null
        while(true) {
            when(reader.L1(fieldNames)) {
                0 -> orderStatusElements = bb.b_2.b(bb.b_2.c(OrderStatusElementsAdapter2, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // No fallback is applied here. orderStatusElements is null whenever reader.L1 never
        // returns 0 or the wrapped adapter yields null.
        return GetOrderStatusElementByCustomerIdQuery.Data(
                orderStatusElements = orderStatusElements
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: GetOrderStatusElementByCustomerIdQuery.Data) {
        writer.D("orderStatusElements")
        // The writer nests the adapters in the same order as b. Changing one side alone makes
        // reading and writing disagree.
        bb.b_2.b(bb.b_2.c(OrderStatusElementsAdapter2, false)).a(writer, customScalarAdapters, value.orderStatusElements)
    }
}
