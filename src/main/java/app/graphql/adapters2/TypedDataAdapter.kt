/*
 * Reads PromotionalContent in two passes over the same JSON object. The first pass keeps only
 * "__typename"; after reader.rewind(), PromotionalContentAdapter reads the whole object into
 * contentFragment. write puts __typename first, then hands the same writer to
 * PromotionalContentAdapter, which adds its fields without a key of their own.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery.PromotionalContent
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.catalog.search2.PromotionalContentAdapter
import json.JsonReader2
import json.JsonWriter

object TypedDataAdapter : ResponseAdapter<PromotionalContent> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PromotionalContent {
    var typename: String? = null

    // The label names the while loop, so break@loop ends the loop and not just the when.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.anyAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break@loop
      }
    }

    // The fragment adapter reads the same object again from the start.
    reader.rewind()
    val contentFragment = PromotionalContentAdapter.read(reader, customScalarAdapters)

    return PromotionalContent(
      __typename = typename ?: missingField(reader, "__typename"),
      contentFragment = contentFragment,
    )
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotionalContent) {
    writer.name("__typename")
    Adapters.anyAdapter.write(writer, customScalarAdapters, value.__typename)

    PromotionalContentAdapter.write(writer, customScalarAdapters, value.contentFragment)
  }
}
