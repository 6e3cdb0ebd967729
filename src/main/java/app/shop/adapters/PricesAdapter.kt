/*
 * Maps a prices object that holds one optional msrp entry to PricesData and back, passing the msrp
 * object to PriceAdapter in both directions.
 */
package app.shop.adapters

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter
import model.ResponseData.MsrpData
import model.ResponseData.PricesData

internal object PricesAdapter : Adapter<PricesData> {

  val RESPONSE_NAMES = listOf(
    "msrp",
  )

  /**
   * No field is required: an absent or null msrp leaves msrp null, and any selectName result other
   * than 0 stops the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricesData {
    var msrp: MsrpData? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> msrp = Adapters.nullable(Adapters.obj<MsrpData>(PriceAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PricesData(
      msrp = msrp
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PricesData) {
    writer.name("msrp")
    Adapters.nullable(Adapters.obj<MsrpData>(PriceAdapter, false)).toJson(writer, customScalarAdapters, value.msrp)
  }
}
