/*
 * Reads and writes SelreTecListColumn.Link1, which pairs an object's __typename with the value
 * LinkAdapter5 parses from the same JSON object. fromJson scans for __typename, rewinds, then lets
 * LinkAdapter5 read the whole object; toJson writes __typename and then LinkAdapter5's fields into
 * that same object.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

internal object ArticleRefAdapter : ResponseAdapter<SelreTecListColumn.Link1> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelreTecListColumn.Link1) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LinkAdapter5.toJson(writer, customScalarAdapters, value.hemingwayLinkV3)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SelreTecListColumn.Link1 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop may already have moved past other fields, so rewinding lets LinkAdapter5 read the
    // object again from its start.
    reader.rewind()
    val hemingwayLinkV3 = LinkAdapter5.fromJson(reader, customScalarAdapters)
    return SelreTecListColumn.Link1(
        __typename = typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
        hemingwayLinkV3 = hemingwayLinkV3
    )
  }
}
