/*
 * Parses and writes the root Data of GetOrderStatusElementQuery, whose one field
 * orderStatusElements is delegated to OrderStatusAdapter. fromJson reads until selectName yields
 * an index other than 0 and returns Data with whatever was read. toJson emits the same key with
 * the same adapter chain.
 */
package app.graphql.adapters2

import accessory.query.GetOrderStatusElementQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

object OrderStatusElementsAdapter3 : ResponseAdapter<GetOrderStatusElementQuery.Data> {

    internal val RESPONSE_NAMES: List<String> = listOf("orderStatusElements")
    override fun fromJson(reader : JsonReader2, customScalarAdapters : CustomScalarAdapters) : GetOrderStatusElementQuery.Data {
        var orderStatusElements: GetOrderStatusElementQuery.OrderStatusElements? = null

        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                // An absent key leaves orderStatusElements null, and no missing-field check is
                // made before Data is built.
                0 -> orderStatusElements = Adapters.nullable(Adapters.forType(OrderStatusAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return GetOrderStatusElementQuery.Data(orderStatusElements = orderStatusElements)
            }
        }
    }

    override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : GetOrderStatusElementQuery.Data) {
        value as GetOrderStatusElementQuery.Data
        writer.name("orderStatusElements")
        Adapters.nullable(Adapters.forType(OrderStatusAdapter, false)).toJson(writer, customScalarAdapters, value.orderStatusElements)
    }
}
