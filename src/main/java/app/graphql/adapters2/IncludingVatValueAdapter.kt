/*
 * Converts a search suggestion's sales price between JSON and SearchSuggestionQuery.SalesPrice,
 * whose only field is the VAT-inclusive amount. fromJson reads fields until selectName gives
 * anything but 0, then builds the price. write emits includingVat through the same double adapter.
 */
package app.graphql.adapters2

import accessory.query.SearchSuggestionQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import json.JsonReader2
import json.JsonWriter

/**
 * Reads and writes a suggested product's sales price, which holds only the VAT-inclusive amount.
 */
object IncludingVatValueAdapter : ResponseAdapter<SearchSuggestionQuery.SalesPrice> {
  val RESPONSE_NAMES = listOf("includingVat")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchSuggestionQuery.SalesPrice {
    var includingVat: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is includingVat; a second occurrence overwrites the first.
        0 -> includingVat = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If no includingVat was read, missingField receives the reader and the field name in place of
    // a value.
    return SearchSuggestionQuery.SalesPrice(
      includingVat = includingVat ?: missingField(reader, "includingVat"),
    )
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSuggestionQuery.SalesPrice) {
    writer.name("includingVat")
    Adapters.doubleAdapter.write(writer, customScalarAdapters, value.includingVat)
  }
}
