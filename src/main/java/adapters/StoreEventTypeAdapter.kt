/*
 * Maps StoreEventType to and from its JSON string by rawValue, and turns unmatched text into
 * UNKNOWN__.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.StoreEventType
import json.JsonReader
import json.JsonWriter

internal object StoreEventTypeAdapter : ResponseAdapter<StoreEventType> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreEventType {
    // `!!` throws NullPointerException on a null from the reader.
    val rawValue = reader.nextString()!!
    return StoreEventType.entries.firstOrNull { it.rawValue == rawValue } ?: StoreEventType.UNKNOWN__
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreEventType) {
    // Writes rawValue back as a string.
    writer.value(value.rawValue)
  }
}
