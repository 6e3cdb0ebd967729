/*
 * Maps an object with one optional integer quantity to QuantityData and back; ProductAdapter2 uses
 * it for each subProducts element.
 */
package app.shop.adapters

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter
import model.ResponseData.QuantityData

internal object QuantityAdapter : Adapter<QuantityData> {

  val RESPONSE_NAMES = listOf(
    "quantity",
  )

  /**
   * quantity is optional: NullableIntAdapter reads it, and an absent key leaves it null with no
   * missingField check.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuantityData {
    var quantity: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> quantity = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return QuantityData(
      quantity = quantity
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuantityData) {
    writer.name("quantity")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }
}
