/*
 * Reads and writes HemingwayPlatformType as a plain JSON string matched against rawValue.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.HemingwayPlatformType
import json.JsonReader
import json.JsonWriter

internal object HemingwayPlatformTypeAdapter : ResponseAdapter<HemingwayPlatformType> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HemingwayPlatformType {
    // `!!` throws if the reader yields null.
    val rawValue = reader.nextString()!!
    // Unmatched strings become UNKNOWN__, so a read never fails on an unfamiliar value.
    return HemingwayPlatformType.entries.firstOrNull { it.rawValue == rawValue } ?: HemingwayPlatformType.UNKNOWN__
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayPlatformType) {
    writer.value(value.rawValue)
  }
}
