/*
 * Reads SelreTecListColumn.Image1 in two passes over one object. The first pass finds __typename,
 * then, after a rewind, CdnImageAdapter.read takes the image fields. toJson mirrors this by
 * writing __typename and letting CdnImageAdapter.write add its own fields.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

internal object TypedNodeAdapter : ResponseAdapter<SelreTecListColumn.Image1> {
  private val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SelreTecListColumn.Image1 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val cdnImage = CdnImageAdapter.read(reader, customScalarAdapters)
    // The Image1 is built only when __typename was found; otherwise throwMissingField runs after
    // the image has already been read.
    return SelreTecListColumn.Image1(
      __typename = __typename ?: throwMissingField(reader, "__typename"),
      cdnImage = cdnImage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelreTecListColumn.Image1) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CdnImageAdapter.write(writer, customScalarAdapters, value.cdnImage)
  }
}
