/*
 * Converts HemingwayInspirationalBlock to and from JSON as a required "id", an optional "title"
 * and an optional list of slides, each slide read through ProductAdapter. fromJson collects fields
 * in any key order and builds the block after the loop, calling missingField if no id was seen.
 * toJson writes all three keys in the order of RESPONSE_NAMES.
 */
package app.hemingway

import app.hemingway.HemingwayInspirationalBlock as InspirationalBlock

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import json.JsonReader2
import json.JsonWriter

object SlideshowAdapter : ResponseAdapter<InspirationalBlock> {
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "slides"
  )

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): InspirationalBlock {
    var id: String? = null
    var title: String? = null
    var slides: List<InspirationalBlock.Slide?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> title = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        // Null slide entries are kept rather than filtered, so [a, null] gives a two-element list
        // whose second element is null.
        2 -> slides = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProductAdapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return InspirationalBlock(
        id = id ?: missingField(reader, "id"),
        title = title,
        slides = slides
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspirationalBlock,
  ) {
    writer.name("id")
    Adapters.string.toJson(writer, customScalarAdapters, value.id)

    writer.name("title")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.title)

    writer.name("slides")
    // Slides are written through the same adapter chain used in fromJson, so null entries go back
    // out as nulls.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProductAdapter, false)))).toJson(writer, customScalarAdapters, value.slides)
  }
}
