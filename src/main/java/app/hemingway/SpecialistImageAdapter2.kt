/*
 * Reads and writes a specialist-and-image pair for the specialist footer block, with both entries
 * optional. fromJson collects them by key, and toJson writes both keys in RESPONSE_NAMES order,
 * nulls included.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import fb.JsonReader2
import fb.JsonWriter
import app.hemingway.HemingwaySpecialistFooterBlock as SpecialistFooterBlock

object SpecialistImageAdapter2 : ResponseAdapter<SpecialistFooterBlock.SpecialistImage> {
  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): SpecialistFooterBlock.SpecialistImage {
    var specialist: SpecialistFooterBlock.Specialist? = null
    var image: SpecialistFooterBlock.ImageHolder? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The specialist key is decoded by ImageRefAdapter and the image key by
        // ImageWrapperAdapter. toJson uses the same pair, so reading and writing stay symmetric.
        0 -> specialist = Adapters.nullable(Adapters.adapterOf(ImageRefAdapter)).fromJson(reader, customScalarAdapters)
        1 -> image = Adapters.nullable(Adapters.adapterOf(ImageWrapperAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are positional, so their order must follow the SpecialistImage constructor:
    // specialist first, then image.
    return SpecialistFooterBlock.SpecialistImage(specialist, image)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialistFooterBlock.SpecialistImage) {
    writer.name("specialist")
    Adapters.nullable(Adapters.adapterOf(ImageRefAdapter)).toJson(writer, customScalarAdapters, value.specialist)

    writer.name("image")
    Adapters.nullable(Adapters.adapterOf(ImageWrapperAdapter)).toJson(writer, customScalarAdapters, value.image)
  }

  val RESPONSE_NAMES = listOf("specialist", "image")
}
