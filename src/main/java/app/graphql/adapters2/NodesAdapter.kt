/*
 * Handles the nodes list of
 * GetOrderStatusElementByCustomerIdQuery.OrderStatusElementsByCustomerId. Every entry goes through
 * TypedNodeAdapter2, and the object is built as soon as selectName returns an index other than 0.
 */
package app.graphql.adapters2

import accessory.query.GetOrderStatusElementByCustomerIdQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

object NodesAdapter : ResponseAdapter<GetOrderStatusElementByCustomerIdQuery.OrderStatusElementsByCustomerId> {

    internal val RESPONSE_NAMES: List<String> = listOf("nodes")
    override fun fromJson(reader : JsonReader2, customScalarAdapters : CustomScalarAdapters) : GetOrderStatusElementByCustomerIdQuery.OrderStatusElementsByCustomerId {
        var nodes: List<GetOrderStatusElementByCustomerIdQuery.Node?>? = null

        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                // Nullability sits at two levels: the whole nodes list may be null, and so may
                // each element, giving List<Node?>?. For example, [null, {...}] yields a
                // two-element list whose first entry is null, and an absent key leaves nodes null.
                0 -> nodes = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.forType(TypedNodeAdapter2, true)))).fromJson(reader, customScalarAdapters)
                else -> return GetOrderStatusElementByCustomerIdQuery.OrderStatusElementsByCustomerId(nodes = nodes)
            }
        }
    }

    override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : GetOrderStatusElementByCustomerIdQuery.OrderStatusElementsByCustomerId) {
        value as GetOrderStatusElementByCustomerIdQuery.OrderStatusElementsByCustomerId
        writer.name("nodes")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.forType(TypedNodeAdapter2, true)))).toJson(writer, customScalarAdapters, value.nodes)
    }
}
