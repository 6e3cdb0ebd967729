/*
 * Converts a suggested product's review summary between JSON and ReviewMetaData with the app's
 * Adapters: count as an integer, averageRating as a double. fromJson collects both in any order
 * until selectName returns something outside the two indices, then checks each.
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
 * Reads and writes a suggested product's review summary; count and averageRating are both required.
 */
object CountAndAverageRatingAdapter : ResponseAdapter<SearchSuggestionQuery.ReviewMetaData> {
  val RESPONSE_NAMES = listOf("count", "averageRating")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchSuggestionQuery.ReviewMetaData {
    var count: Int? = null
    var averageRating: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        1 -> averageRating = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For {"count": 12, "averageRating": 4.5} this gives ReviewMetaData(12, 4.5); a field that
    // never came stays null and is handed to missingField.
    return SearchSuggestionQuery.ReviewMetaData(
      count = count ?: missingField(reader, "count"),
      averageRating = averageRating ?: missingField(reader, "averageRating"),
    )
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSuggestionQuery.ReviewMetaData) {
    // Writes the two names in fixed order without opening an object.
    writer.name("count")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.count)
    writer.name("averageRating")
    Adapters.doubleAdapter.write(writer, customScalarAdapters, value.averageRating)
  }
}
