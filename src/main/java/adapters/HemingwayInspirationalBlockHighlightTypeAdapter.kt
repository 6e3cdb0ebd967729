/*
 * Converts HemingwayInspirationalBlockHighlightType to and from its JSON string form, using
 * rawValue in both directions.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.HemingwayInspirationalBlockHighlightType
import json.JsonReader
import json.JsonWriter

internal object HemingwayInspirationalBlockHighlightTypeAdapter : ResponseAdapter<HemingwayInspirationalBlockHighlightType> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HemingwayInspirationalBlockHighlightType {
    // `!!` makes a null from the reader throw NullPointerException.
    val rawValue = reader.nextString()!!
    // Any string with no matching rawValue maps to UNKNOWN__ rather than failing the whole
    // response.
    return HemingwayInspirationalBlockHighlightType.entries.firstOrNull { it.rawValue == rawValue } ?: HemingwayInspirationalBlockHighlightType.UNKNOWN__
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayInspirationalBlockHighlightType) {
    writer.value(value.rawValue)
  }
}
