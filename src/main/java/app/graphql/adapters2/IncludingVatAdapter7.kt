/*
 * Reads and writes a product screen list price, which holds one required number, includingVat,
 * parsed with the shared Double adapter.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object IncludingVatAdapter7 :
  ResponseAdapter<ProductScreenQuery.ListPrice> {
  val RESPONSE_NAMES = listOf("includingVat")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.ListPrice {
    var includingVat: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> includingVat = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // includingVat is required. For {"includingVat": 19.99} the result holds 19.99, while {}
    // leaves the variable null and throwMissingField is called with the field name.
    return ProductScreenQuery.ListPrice(
      includingVat = includingVat ?: throwMissingField(reader, "includingVat")
    )
  }

  /**
   * Writes only the name/value pair and leaves opening and closing the enclosing object to the
   * caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.ListPrice) {
    writer.name("includingVat")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
  }
}
