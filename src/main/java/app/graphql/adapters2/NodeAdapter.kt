/*
 * Converts one edge of the order summary list to and from JSON. The edge's node is parsed by
 * OrderAdapter through a nullable fragment wrapper.
 */
package app.graphql.adapters2

import accessory.query.GetOrderSummaryListQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object NodeAdapter :
  ResponseAdapter<GetOrderSummaryListQuery.Edge> {
  val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetOrderSummaryListQuery.Edge {
    var node: GetOrderSummaryListQuery.Node2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This call passes true as the fragment flag rather than the false used by neighbouring
        // adapters, and toJson passes the same flag, which keeps reading and writing in step.
        0 -> node = Adapters.fragment(OrderAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent node key yields an Edge with a null node.
    return GetOrderSummaryListQuery.Edge(
      node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrderSummaryListQuery.Edge) {
    writer.name("node")
    Adapters.fragment(OrderAdapter, true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
