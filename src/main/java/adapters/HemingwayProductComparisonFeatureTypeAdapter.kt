/*
 * Converts HemingwayProductComparisonFeatureType between the enum and its JSON string by comparing
 * rawValue.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.HemingwayProductComparisonFeatureType
import json.JsonReader
import json.JsonWriter

internal object HemingwayProductComparisonFeatureTypeAdapter : ResponseAdapter<HemingwayProductComparisonFeatureType> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HemingwayProductComparisonFeatureType {
    // `!!` throws NullPointerException when the reader returns null.
    val rawValue = reader.nextString()!!
    // If no entry's rawValue equals the text, the result is UNKNOWN__ instead of an exception.
    return HemingwayProductComparisonFeatureType.entries.firstOrNull { it.rawValue == rawValue } ?: HemingwayProductComparisonFeatureType.UNKNOWN__
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayProductComparisonFeatureType) {
    // Writes the rawValue back out as the string value.
    writer.value(value.rawValue)
  }
}
