/*
 * Converts a WishListProduct ListPrice, a single required includingVat double, to and from JSON.
 * Its steps match IncludingVatPriceAdapter's but target ListPrice instead of Price.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.catalog.search2.WishListProduct.ListPrice
import json.JsonReader2
import json.JsonWriter

object IncludingVatOptionAdapter : ResponseAdapter<ListPrice> {
  val RESPONSE_NAMES = listOf("includingVat")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListPrice) {
    writer.name("includingVat")
    Adapters.DoubleAdapter.write(writer, customScalarAdapters, value.includingVat)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ListPrice {
    var includingVat: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> includingVat = Adapters.DoubleAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // The check runs after the loop, so a missing includingVat is reported through
    // Assertions.missingField before ListPrice is built.
    if (includingVat == null) {
      Assertions.missingField(reader, "includingVat")
    }
    return ListPrice(
      includingVat = includingVat
    )
  }
}
