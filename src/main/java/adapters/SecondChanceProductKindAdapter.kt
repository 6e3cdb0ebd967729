/*
 * Converts SecondChanceProductKind to and from its JSON string by matching rawValue, and unknown
 * text becomes UNKNOWN__.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.SecondChanceProductKind
import json.JsonReader
import json.JsonWriter

internal object SecondChanceProductKindAdapter : ResponseAdapter<SecondChanceProductKind> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondChanceProductKind {
    // `!!` throws NullPointerException if the reader produces null.
    val rawValue = reader.nextString()!!
    return SecondChanceProductKind.entries.firstOrNull { it.rawValue == rawValue } ?: SecondChanceProductKind.UNKNOWN__
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProductKind) {
    // Writes the entry's rawValue string.
    writer.value(value.rawValue)
  }
}
