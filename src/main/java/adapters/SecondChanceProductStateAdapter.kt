/*
 * Reads and writes SecondChanceProductState as its rawValue string, falling back to UNKNOWN__ for
 * text it does not match.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.SecondChanceProductState
import json.JsonReader
import json.JsonWriter

internal object SecondChanceProductStateAdapter : ResponseAdapter<SecondChanceProductState> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondChanceProductState {
    // `!!` throws if the reader yields null instead of text.
    val rawValue = reader.nextString()!!
    return SecondChanceProductState.entries.firstOrNull { it.rawValue == rawValue } ?: SecondChanceProductState.UNKNOWN__
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProductState) {
    // Emits rawValue as a bare JSON string.
    writer.value(value.rawValue)
  }
}
