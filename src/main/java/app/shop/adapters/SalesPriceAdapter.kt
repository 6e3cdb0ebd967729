/*
 * Maps a salesPrice object with one required includingVat number to SalesPriceData and back, for
 * use by ProductAdapter2.
 */
package app.shop.adapters

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter
import model.ResponseData.SalesPriceData

internal object SalesPriceAdapter : Adapter<SalesPriceData> {

  val RESPONSE_NAMES = listOf(
    "includingVat",
  )

  /**
   * Only index 0 stores a value; any other selectName result ends the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPriceData {
    var includingVat: Double? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> includingVat = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An empty object {} reaches Assertions.missingField for includingVat instead of getting a
    // default value.
    return SalesPriceData(
      includingVat = includingVat ?: Assertions.missingField(reader, "includingVat")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPriceData) {
    writer.name("includingVat")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
  }
}
