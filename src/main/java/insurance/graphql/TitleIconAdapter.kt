/*
 * Converts one usp entry, an object with optional title and icon strings, to and from Usp.
 * InsuranceQuoteAdapter applies it to each element of the usps list.
 */
package insurance.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter
import insurance.quotes.InsuranceQuotesQuery

object TitleIconAdapter : ResponseAdapter<InsuranceQuotesQuery.Usp> {
  val RESPONSE_NAMES = listOf("title", "icon")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InsuranceQuotesQuery.Usp {
    var _title: String? = null
    var _icon: String? = null
    while (true) {
      // Example: for {"title":"A","icon":"b"}, selectName yields 0 and then 1, filling both
      // fields, and the next result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _icon = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return InsuranceQuotesQuery.Usp(
        title = _title,
        icon = _icon
    )
  }

  /**
   * Both names are always written, because writer.name is called unconditionally whatever the
   * values are.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceQuotesQuery.Usp) {
    writer.name("title")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("icon")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
  }
}
