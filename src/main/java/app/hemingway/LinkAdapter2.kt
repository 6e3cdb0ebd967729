/*
 * Converts HemingwayInternalLinkV3 between JSON and the model. title is optional and read with the
 * nullable string adapter, while absoluteUrl is required. toJson writes both names in that order
 * into the caller's open object.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

internal object LinkAdapter2 : ResponseAdapter<HemingwayInternalLinkV3> {
  private val RESPONSE_NAMES = listOf(
    "title",
    "absoluteUrl"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HemingwayInternalLinkV3 {
    var title: String? = null
    var absoluteUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> absoluteUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With no absoluteUrl key, throwMissingField runs. A title that is absent or null just leaves
    // the link's title null.
    return HemingwayInternalLinkV3(
      title = title,
      absoluteUrl = absoluteUrl ?: throwMissingField(reader, "absoluteUrl")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayInternalLinkV3) {
    writer.name("title")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("absoluteUrl")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.absoluteUrl)
  }
}
