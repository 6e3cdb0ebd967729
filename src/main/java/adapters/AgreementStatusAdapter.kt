/*
 * Converts AgreementStatus to and from its JSON string by matching rawValue, and falls back to
 * UNKNOWN__ for text it does not know.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.AgreementStatus
import json.JsonReader
import json.JsonWriter

internal object AgreementStatusAdapter : ResponseAdapter<AgreementStatus> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgreementStatus {
    // `!!` throws NullPointerException if the reader hands back null instead of a string.
    val rawValue = reader.nextString()!!
    return AgreementStatus.entries.firstOrNull { it.rawValue == rawValue } ?: AgreementStatus.UNKNOWN__
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgreementStatus) {
    // Writes the entry's rawValue as a bare JSON string.
    writer.value(value.rawValue)
  }
}
