/*
 * Maps Node2 of the order summary list query. It reads __typename, then hands the whole object to
 * the order summary fragment adapter imported as ProductOrderAdapter. The reader must support
 * rewind, since the same JSON object is consumed twice.
 */
package app.graphql.adapters2

import accessory.query.GetOrderSummaryListQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.product.graphql.OrderAdapter as ProductOrderAdapter
import json.JsonReader2
import json.JsonWriter

object OrderAdapter : ResponseAdapter<GetOrderSummaryListQuery.Node2> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetOrderSummaryListQuery.Node2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // the fragment reads the same object again from the start
          reader.rewind()
          val orderSummaryData = ProductOrderAdapter.fromJson(reader, customScalarAdapters)
          // __typename comes from the first pass and is required, while the fragment data comes
          // from the second pass.
          return GetOrderSummaryListQuery.Node2(__typename = __typename ?: throwMissingField(reader, "__typename"), orderSummaryData = orderSummaryData)
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrderSummaryListQuery.Node2) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment writes its own fields directly after __typename in the same object, with no
    // nested key.
    ProductOrderAdapter.toJson(writer, customScalarAdapters, value.orderSummaryData)
  }
}
