/*
 * Converts the OrderSummaries object of the order-summary list query between JSON and its model,
 * whose only field, edges, is a nullable list of non-null items, each read and written by
 * NodeAdapter.
 */
package app.graphql.adapters2

import accessory.query.GetOrderSummaryListQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import fb.JsonReader2
import fb.JsonWriter

object EdgesAdapter : ResponseAdapter<GetOrderSummaryListQuery.OrderSummaries> {
  val FIELD_NAMES = listOf(
      "edges"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetOrderSummaryListQuery.OrderSummaries {
    var edges: List<GetOrderSummaryListQuery.Edge>? = null

    loop@while (true) {
      // Index 0 matches "edges" in FIELD_NAMES, and any other result ends the loop. No field is
      // required here, so if the edges key is missing, edges is left null rather than raising an
      // error.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> edges = Adapters.nullable(Adapters.list(Adapters.obj(NodeAdapter, false))).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return GetOrderSummaryListQuery.OrderSummaries(
        edges = edges
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetOrderSummaryListQuery.OrderSummaries
  ) {
    writer.name("edges")
    Adapters.nullable(Adapters.list(Adapters.obj(NodeAdapter, false))).toJson(writer, customScalarAdapters, value.edges)
  }
}
