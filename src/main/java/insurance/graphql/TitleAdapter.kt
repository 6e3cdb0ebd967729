/*
 * Converts one exclusion entry, an object with an optional title string, to and from Exclusion.
 * InsuranceQuoteAdapter applies it to each element of the exclusions list.
 */
package insurance.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter
import insurance.quotes.InsuranceQuotesQuery

object TitleAdapter : ResponseAdapter<InsuranceQuotesQuery.Exclusion> {
  val RESPONSE_NAMES = listOf("title")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InsuranceQuotesQuery.Exclusion {
    var _title: String? = null
    // With a one-name list, selectName yields 0 only for title. Any other result stops the loop,
    // leaving title null if it was never seen.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return InsuranceQuotesQuery.Exclusion(
        title = _title
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceQuotesQuery.Exclusion) {
    writer.name("title")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
