/*
 * Converts HemingwayHighlightedProductBlock.HighlightedProductImage, whose only field is image, to
 * and from JSON. Both directions go through Adapters.objectAdapter(TypedLinkAdapter, true), and
 * fromJson requires image, calling throwMissingField on the imported Assertions object, aliased
 * DistanceFormatter, when it is absent.
 */
package app.hemingway

import app.hemingway.HemingwayHighlightedProductBlock as HighlightedProductBlock

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

internal object ImageAdapter3 : ResponseAdapter<HighlightedProductBlock.HighlightedProductImage> {
  private val RESPONSE_NAMES = listOf("image")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HighlightedProductBlock.HighlightedProductImage) {
    writer.name("image")
    Adapters.objectAdapter(TypedLinkAdapter, true).toJson(writer, customScalarAdapters, value.image)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HighlightedProductBlock.HighlightedProductImage {
    var image: HighlightedProductBlock.Image? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated image key overwrites the value read earlier, since each match simply
        // reassigns image.
        0 -> image = Adapters.objectAdapter(TypedLinkAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HighlightedProductBlock.HighlightedProductImage(
        image = image ?: DistanceFormatter.throwMissingField(reader, "image")
    )
  }
}
