/*
 * Converts one inclusion entry, an object with optional title, description and icon strings, to
 * and from Inclusion. InsuranceQuoteAdapter uses it for each element of the inclusions list.
 * fromJson keeps the last value seen for each name and leaves unseen names null.
 */
package insurance.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter
import insurance.quotes.InsuranceQuotesQuery

object TitleDescriptionIconAdapter : ResponseAdapter<InsuranceQuotesQuery.Inclusion> {
  /**
   * Indices 0, 1 and 2 match the when branches in fromJson. Reordering this list without the
   * branches would store description into title, and so on.
   */
  val RESPONSE_NAMES = listOf("title", "description", "icon")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InsuranceQuotesQuery.Inclusion {
    var _title: String? = null
    var _description: String? = null
    var _icon: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _icon = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return InsuranceQuotesQuery.Inclusion(
        title = _title,
        description = _description,
        icon = _icon
    )
  }

  /**
   * Fields are written in list order, title, description, then icon, with each name emitted even
   * when its value is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceQuotesQuery.Inclusion) {
    writer.name("title")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("description")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("icon")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
  }
}
