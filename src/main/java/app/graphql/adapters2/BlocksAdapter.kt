/*
 * Reads a PropertyExplanationArticle from a JSON object whose required "blocks" array is parsed
 * element by element with ContentBlockAdapter, and writes it back under the same key.
 */
package app.graphql.adapters2

import accessory.query.GetPropertyExplanationArticleQuery.Block as ContentBlock
import accessory.query.GetPropertyExplanationArticleQuery.PropertyExplanationArticle
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import json.JsonReader2
import json.JsonWriter

object BlocksAdapter : ResponseAdapter<PropertyExplanationArticle> {
  val RESPONSE_NAMES = listOf("blocks")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PropertyExplanationArticle {
    var blocks: List<ContentBlock>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> blocks = Adapters.list(Adapters.wrap(ContentBlockAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A "blocks" key that was never read leaves null, which goes to missingField. Otherwise the
    // parsed list is copied into a new ArrayList, so an empty array gives an empty list rather
    // than a missing field.
    return PropertyExplanationArticle(
      blocks = ArrayList(blocks ?: missingField(reader, "blocks")),
    )
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PropertyExplanationArticle) {
    writer.name("blocks")
    Adapters.list(Adapters.wrap(ContentBlockAdapter, true)).write(writer, customScalarAdapters, value.blocks)
  }
}
