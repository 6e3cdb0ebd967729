/*
 * Reads and writes AgreementType as its rawValue string, turning any unrecognised text into
 * UNKNOWN__.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.AgreementType
import json.JsonReader
import json.JsonWriter

internal object AgreementTypeAdapter : ResponseAdapter<AgreementType> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgreementType {
    // `!!` throws if the reader returns null.
    val rawValue = reader.nextString()!!
    // A linear scan over entries is done on every read.
    return AgreementType.entries.firstOrNull { it.rawValue == rawValue } ?: AgreementType.UNKNOWN__
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgreementType) {
    writer.value(value.rawValue)
  }
}
