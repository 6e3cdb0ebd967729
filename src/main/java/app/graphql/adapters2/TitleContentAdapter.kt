/*
 * Reads and writes the OnPropertyExplanationTextBlock variant of
 * GetPropertyExplanationArticleQuery, a pair of required strings, title and content. Both strings
 * are decoded and encoded through stringAdapter.
 */
package app.graphql.adapters2

import accessory.query.GetPropertyExplanationArticleQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.analytics.core.stringAdapter
import json.JsonReader
import json.JsonWriter

object TitleContentAdapter : ResponseAdapter<GetPropertyExplanationArticleQuery.OnPropertyExplanationTextBlock> {
  val RESPONSE_NAMES = listOf("title", "content")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertyExplanationArticleQuery.OnPropertyExplanationTextBlock {
    var title: String? = null
    var content: String? = null
    while (true) {
      // Index 0 fills title and index 1 fills content, matching their positions in RESPONSE_NAMES;
      // any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = stringAdapter.read(reader, customScalarAdapters)
        1 -> content = stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either string never arrived, missingField gets that field's name. Named arguments are
    // evaluated in order, so title is checked before content.
    return GetPropertyExplanationArticleQuery.OnPropertyExplanationTextBlock(
      title = title ?: missingField(reader, "title"),
      content = content ?: missingField(reader, "content"),)
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPropertyExplanationArticleQuery.OnPropertyExplanationTextBlock) {
    // write emits title and then content as bare name/value pairs; it does not open or close an
    // enclosing object.
    writer.name("title")
    stringAdapter.write(writer, customScalarAdapters, value.title)
    writer.name("content")
    stringAdapter.write(writer, customScalarAdapters, value.content)
  }
}
