/*
 * Reads and writes the SalesPrice GraphQL type, which has the same single Double field
 * includingVat as IncludingVat but is a separate type.
 */
package app.graphql.adapters4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object SalesPriceAdapter : Adapter<SalesPrice> {
  private val RESPONSE_NAMES: List<String> = listOf("includingVat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SalesPrice {
    var includingVat: Double? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> includingVat = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing includingVat is reported through missingField instead of becoming a zero price.
    if (includingVat == null) {
      missingField(reader, "includingVat")
    }

    return SalesPrice(
        includingVat = includingVat
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SalesPrice
  ) {
    writer.name("includingVat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
  }
}
