/*
 * Converts the data of the store stock by product query. It holds an optional product object
 * parsed by ProductAdapter and an optional list of per-store entries parsed by
 * StockAvailabilityAdapter. Both fields are read in one loop in any key order and written back
 * product first.
 */
package app.graphql.adapters2

import accessory.query.StoreStockByProductQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.list
import json.JsonReader2
import json.JsonWriter

object StoreStockAdapter :
  ResponseAdapter<StoreStockByProductQuery.Data> {
  val RESPONSE_NAMES = listOf("product", "storeStockByProduct")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoreStockByProductQuery.Data {
    var product: StoreStockByProductQuery.Product? = null
    var storeStockByProduct: List<StoreStockByProductQuery.StoreStockByProduct>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> product = Adapters.fragment(ProductAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        // The wrapping order matters. list() builds a list adapter over fragment elements, and
        // nullable() then allows the whole list to be null, so the elements themselves are not
        // nullable.
        1 -> storeStockByProduct =
            Adapters.fragment(StockAvailabilityAdapter, false).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Neither field is checked, so an empty object gives Data(product = null, storeStockByProduct
    // = null).
    return StoreStockByProductQuery.Data(
      product = product,
      storeStockByProduct = storeStockByProduct
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreStockByProductQuery.Data) {
    writer.name("product")
    Adapters.fragment(ProductAdapter, false).nullable().toJson(writer, customScalarAdapters, value.product)
    writer.name("storeStockByProduct")
    // This adapter chain must match the one in fromJson so the list is written in the shape it is
    // read.
    Adapters.fragment(StockAvailabilityAdapter, false).list().nullable().toJson(writer, customScalarAdapters, value.storeStockByProduct)
  }
}
