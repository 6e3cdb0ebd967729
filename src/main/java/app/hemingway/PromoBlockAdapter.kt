/*
 * Reads and writes TextImageBlocks with the keys content, image, title and callToAction. Only
 * content is required; image and callToAction are nested objects handled by
 * TextImageBlocksImageAdapter and CtaAdapter through nullable object adapters, and title is an
 * optional string. writeTo emits all four keys in RESPONSE_NAMES order and adds no object begin or
 * end, so the writer must already be inside an object.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.json.JsonReader2
import app.json.JsonWriter

internal object PromoBlockAdapter {
  private val RESPONSE_NAMES = listOf("content", "image", "title", "callToAction")

  fun readFrom(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TextImageBlocks {
    var content: String? = null
    var image: TextImageBlocks.Image? = null
    var title: String? = null
    var callToAction: TextImageBlocks.CallToAction? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // content uses StringAdapter rather than OptionalString, matching the required check after
        // the loop; e.g. a body holding only title and image leaves content null and reaches
        // throwMissingField.
        0 -> content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> image = Adapters.nullable(Adapters.objectAdapter(TextImageBlocksImageAdapter, true)).fromJson(reader, customScalarAdapters)
        2 -> title = Adapters.OptionalString.fromJson(reader, customScalarAdapters)
        3 -> callToAction = Adapters.nullable(Adapters.objectAdapter(CtaAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TextImageBlocks(
        content = content ?: DistanceFormatter.throwMissingField(reader, "content"),
        image = image,
        title = title,
        callToAction = callToAction
    )
  }

  fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextImageBlocks) {
    writer.name("content")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("image")
    Adapters.nullable(Adapters.objectAdapter(TextImageBlocksImageAdapter, true)).toJson(writer, customScalarAdapters, value.image)
    writer.name("title")
    Adapters.OptionalString.toJson(writer, customScalarAdapters, value.title)
    writer.name("callToAction")
    Adapters.nullable(Adapters.objectAdapter(CtaAdapter, true)).toJson(writer, customScalarAdapters, value.callToAction)
  }
}
