/*
 * Reads and writes the Price of a WishListProduct, a single required includingVat double;
 * PriceInfoAdapter uses it for its nested price object.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.catalog.search2.WishListProduct.Price
import json.JsonReader2
import json.JsonWriter

object IncludingVatPriceAdapter : ResponseAdapter<Price> {
  val RESPONSE_NAMES = listOf("includingVat")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Price) {
    writer.name("includingVat")
    Adapters.DoubleAdapter.write(writer, customScalarAdapters, value.includingVat)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Price {
    var includingVat: Double? = null
    while (true) {
      // Any name other than includingVat ends the loop, leaving includingVat null if the number
      // was not seen.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> includingVat = Adapters.DoubleAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent amount is reported to Assertions.missingField before Price is constructed.
    if (includingVat == null) {
      Assertions.missingField(reader, "includingVat")
    }
    return Price(
      includingVat = includingVat
    )
  }
}
