/*
 * Converts a store-stock brand, holding one optional name, between JSON and
 * StoreStockByProductQuery.Brand.
 */
package app.graphql.adapters2

import accessory.query.StoreStockByProductQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object NameAdapter3 :
  ResponseAdapter<StoreStockByProductQuery.Brand> {
  val RESPONSE_NAMES = listOf("name")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoreStockByProductQuery.Brand {
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Reading this field goes through TextAdapter, while toJson writes it with
        // NullableStringAdapter, so the two directions rely on different shared adapters for the
        // same field.
        0 -> name = Adapters.TextAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no missing-field check, so an absent name key leaves name null and Brand is still
    // built.
    return StoreStockByProductQuery.Brand(
      name = name
    )
  }

  /**
   * A null name is written as null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreStockByProductQuery.Brand) {
    writer.name("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
