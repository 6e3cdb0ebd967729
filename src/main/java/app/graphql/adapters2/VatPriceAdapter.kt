/*
 * Converts a product price query VAT price, one required includingVat number, between JSON and
 * ProductPriceQuery.VatPrice using the shared Double adapter.
 */
package app.graphql.adapters2

import accessory.query.ProductPriceQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object VatPriceAdapter :
  ResponseAdapter<ProductPriceQuery.VatPrice> {
  val RESPONSE_NAMES = listOf("includingVat")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductPriceQuery.VatPrice {
    var includingVat: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated includingVat key keeps the last value read.
        0 -> includingVat = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For {"includingVat": 10.5} the result holds 10.5. When the key is absent, throwMissingField
    // is called with "includingVat".
    return ProductPriceQuery.VatPrice(
      includingVat = includingVat ?: throwMissingField(reader, "includingVat")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPriceQuery.VatPrice) {
    writer.name("includingVat")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
  }
}
