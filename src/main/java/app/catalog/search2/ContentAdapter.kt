/*
 * Wraps a single nullable content object, handing its fields to ExplanationContentAdapter in both
 * directions. The same nullable obj adapter is built for write and read, so a null content is
 * written as JSON null and read back as null.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.catalog.search2.SearchResultsProductsFragment.Content
import app.catalog.search2.SearchResultsProductsFragment.CoolbluesChoice
import json.JsonReader2
import json.JsonWriter

object ContentAdapter : ResponseAdapter<CoolbluesChoice> {
  val RESPONSE_NAMES = listOf("content")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoolbluesChoice) {
    writer.name("content")
    Adapters.nullable(Adapters.obj(ExplanationContentAdapter, false)).write(writer, customScalarAdapters, value.content)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CoolbluesChoice {
    var content: Content? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An absent "content" name leaves content null, the same result as an explicit JSON null.
        0 -> content = Adapters.nullable(Adapters.obj(ExplanationContentAdapter, false)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    return CoolbluesChoice(
      content = content
    )
  }
}
