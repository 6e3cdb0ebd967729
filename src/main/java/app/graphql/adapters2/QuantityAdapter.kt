/*
 * Converts a recently viewed sub-product, holding only an optional integer quantity, between JSON
 * and RecentlyViewedProductsQuery.SubProduct.
 */
package app.graphql.adapters2

import accessory.query.RecentlyViewedProductsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object QuantityAdapter :
  ResponseAdapter<RecentlyViewedProductsQuery.SubProduct> {
  val RESPONSE_NAMES = listOf("quantity")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecentlyViewedProductsQuery.SubProduct {
    var quantity: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The same NullableIntAdapter is used here and in toJson, so reading and writing treat the
        // field alike.
        0 -> quantity = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no missing-field check, so an absent quantity key leaves quantity null and
    // SubProduct is still built.
    return RecentlyViewedProductsQuery.SubProduct(
      quantity = quantity
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentlyViewedProductsQuery.SubProduct) {
    writer.name("quantity")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }
}
