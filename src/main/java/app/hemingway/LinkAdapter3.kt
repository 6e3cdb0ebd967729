/*
 * Maps GarleVoBrand.SitemapNode2, imported under the alias GarleVo, to and from JSON with the
 * string fields title and relativeUrl. Both fields are required when reading, and toJson writes
 * them in the order they appear in RESPONSE_NAMES.
 */
package app.hemingway

import app.hemingway.GarleVoBrand as GarleVo

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

internal object LinkAdapter3 : ResponseAdapter<GarleVo.SitemapNode2> {
  private val RESPONSE_NAMES = listOf("title", "relativeUrl")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarleVo.SitemapNode2) {
    writer.name("title")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("relativeUrl")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.relativeUrl)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GarleVo.SitemapNode2 {
    var title: String? = null
    var relativeUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> relativeUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Kotlin evaluates the named arguments in written order, so throwMissingField for a missing
    // title is reached before relativeUrl is checked.
    return GarleVo.SitemapNode2(
        title = title ?: DistanceFormatter.throwMissingField(reader, "title"),
        relativeUrl = relativeUrl ?: DistanceFormatter.throwMissingField(reader, "relativeUrl")
    )
  }
}
