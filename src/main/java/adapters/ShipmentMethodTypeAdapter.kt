/*
 * Converts ShipmentMethodType between the enum and its JSON string, matching on rawValue with
 * UNKNOWN__ as the fallback.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.ShipmentMethodType
import json.JsonReader
import json.JsonWriter

internal object ShipmentMethodTypeAdapter : ResponseAdapter<ShipmentMethodType> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentMethodType {
    // `!!` throws if the reader returns null.
    val rawValue = reader.nextString()!!
    return ShipmentMethodType.entries.firstOrNull { it.rawValue == rawValue } ?: ShipmentMethodType.UNKNOWN__
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShipmentMethodType) {
    // Output is the rawValue string.
    writer.value(value.rawValue)
  }
}
