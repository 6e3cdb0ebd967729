/*
 * Reads and writes WishListProduct.SalesPrice, a JSON object with a single required number,
 * includingVat, using the library's Double adapter.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

internal object IncludingVatAdapter : ResponseAdapter<WishListProduct.SalesPrice> {
  private val RESPONSE_NAMES: List<String> = listOf("includingVat")

  override fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): WishListProduct.SalesPrice {
    var includingVat: Double? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated includingVat key overwrites the earlier value. Any other selectName result
        // ends the loop.
        0 -> includingVat = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If includingVat never appeared, DistanceFormatter.throwMissingField is called rather than
    // defaulting to zero.
    return WishListProduct.SalesPrice(
      includingVat = includingVat ?: DistanceFormatter.throwMissingField(reader, "includingVat")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: WishListProduct.SalesPrice) {
    writer.name("includingVat")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
  }
}
