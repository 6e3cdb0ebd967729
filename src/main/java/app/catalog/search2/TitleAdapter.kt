/*
 * Serialises the aliased title type, a single nullable title string. Nothing is checked after
 * reading, so a missing title yields an object with a null title, just as an explicit JSON null
 * does.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.catalog.search2.SearchResultsProductsFragment.CoolbluesChoice1 as CoolbluesChoiceTitle
import json.JsonReader2
import json.JsonWriter

object TitleAdapter : ResponseAdapter<CoolbluesChoiceTitle> {
  val RESPONSE_NAMES = listOf("title")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoolbluesChoiceTitle) {
    writer.name("title")
    Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.title)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CoolbluesChoiceTitle {
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 is handled; every other selectName result ends the loop.
        0 -> title = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    return CoolbluesChoiceTitle(
      title = title
    )
  }
}
