/*
 * Converts an IntroductionBlock to and from JSON with the fields id, title and content. readFrom
 * collects fields by their index in RESPONSE_NAMES and requires id, while title and content may
 * stay null; writeTo emits the same three keys in that order.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.json.JsonReader2
import app.json.JsonWriter

internal object ArticleAdapter {
  private val RESPONSE_NAMES = listOf("id", "title", "content")

  fun readFrom(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): IntroductionBlock {
    var id: String? = null
    var title: String? = null
    var content: String? = null
    // selectName gives the position in RESPONSE_NAMES, e.g. "content" gives 2, and any other
    // result ends the loop; a key that appears twice overwrites the value read earlier.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = Adapters.OptionalString.fromJson(reader, customScalarAdapters)
        2 -> content = Adapters.OptionalString.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return IntroductionBlock(
        id = id ?: DistanceFormatter.throwMissingField(reader, "id"),
        title = title,
        content = content
    )
  }

  fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntroductionBlock) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    Adapters.OptionalString.toJson(writer, customScalarAdapters, value.title)
    writer.name("content")
    Adapters.OptionalString.toJson(writer, customScalarAdapters, value.content)
  }
}
