/*
 * Reads and writes TextImageBlocks.Image, made of a required __typename plus image fields handled
 * by CdnUrlAdapter2. fromJson reads __typename first, rewinds, and lets CdnUrlAdapter2 read the
 * same object. toJson writes __typename and then CdnUrlAdapter2's output into that same object.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object TextImageBlocksImageAdapter : Adapter<TextImageBlocks.Image> {

  val FIELD_NAMES =
      listOf("__typename")

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TextImageBlocks.Image
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // This is written with no key of its own, so CdnUrlAdapter2 adds its fields next to __typename
    // in the current object.
    CdnUrlAdapter2.write(writer, customScalarAdapters, value.hemingwayImage)
  }

  override fun fromJson(reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters): TextImageBlocks.Image {
    var typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment fields can be read as well
    reader.rewind()
    val hemingwayImage =
        CdnUrlAdapter2.read(reader, customScalarAdapters)
    // If no __typename was seen, missingField(reader, "__typename") is used in place of a parsed
    // value.
    return TextImageBlocks.Image(
      __typename = typename ?: missingField(reader, "__typename"),
      hemingwayImage = hemingwayImage
    )
  }


}
