/*
 * Reads and writes the IncludingVat GraphQL type, whose only field is the Double includingVat.
 */
package app.graphql.adapters4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object IncludingVatAdapter : Adapter<IncludingVat> {
  private val RESPONSE_NAMES: List<String> = listOf("includingVat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IncludingVat {
    var includingVat: Double? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> includingVat = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The field is non-nullable, so its absence is reported through missingField rather than
    // defaulted to 0.0.
    if (includingVat == null) {
      missingField(reader, "includingVat")
    }

    return IncludingVat(
        includingVat = includingVat
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IncludingVat
  ) {
    writer.name("includingVat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
  }
}
