/*
 * Parses a breadcrumb object with "title", "url" and "urlIndexable" into a Breadcrumb and writes
 * it back in that order. Fields may arrive in any order, because each selectName result only sets
 * its own variable, and the loop ends on the first result outside 0 to 2.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery.Breadcrumb
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import json.JsonReader2
import json.JsonWriter

object LinkAdapter : ResponseAdapter<Breadcrumb> {
  /**
   * Order fixes the indexes: "title" is 0, "url" is 1 and "urlIndexable" is 2.
   */
  val RESPONSE_NAMES = listOf("title", "url", "urlIndexable")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Breadcrumb {
    var title: String? = null
    var url: String? = null
    var urlIndexable: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = Adapters.anyAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> url = Adapters.anyAdapter.fromJson(reader, customScalarAdapters) as String?
        2 -> urlIndexable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Title and url are required and go to missingField when absent, while urlIndexable may stay
    // null; for example {"title":"Home","url":"/"} gives urlIndexable = null.
    return Breadcrumb(
      title = title ?: missingField(reader, "title"),
      url = url ?: missingField(reader, "url"),
      urlIndexable = urlIndexable,
    )
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Breadcrumb) {
    writer.name("title")
    Adapters.anyAdapter.write(writer, customScalarAdapters, value.title)

    writer.name("url")
    Adapters.anyAdapter.write(writer, customScalarAdapters, value.url)

    writer.name("urlIndexable")
    Adapters.NullableBooleanAdapter.write(writer, customScalarAdapters, value.urlIndexable)
  }
}
