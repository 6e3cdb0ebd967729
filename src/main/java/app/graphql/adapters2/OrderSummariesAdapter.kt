/*
 * Converts the Me object of the order summary list query, which holds one optional orderSummaries
 * field. The contents of that field are delegated to EdgesAdapter in both directions.
 */
package app.graphql.adapters2

import accessory.query.GetOrderSummaryListQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object OrderSummariesAdapter :
  ResponseAdapter<GetOrderSummaryListQuery.Me> {
  val RESPONSE_NAMES = listOf("orderSummaries")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetOrderSummaryListQuery.Me {
    var orderSummaries: GetOrderSummaryListQuery.OrderSummaries? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 is handled, and any other selectName result ends the loop. A repeated
        // orderSummaries key overwrites the earlier result.
        0 -> orderSummaries = Adapters.fragment(EdgesAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // orderSummaries stays null when the key is absent, and Me is built regardless.
    return GetOrderSummaryListQuery.Me(
      orderSummaries = orderSummaries
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrderSummaryListQuery.Me) {
    writer.name("orderSummaries")
    Adapters.fragment(EdgesAdapter, false).nullable().toJson(writer, customScalarAdapters, value.orderSummaries)
  }
}
