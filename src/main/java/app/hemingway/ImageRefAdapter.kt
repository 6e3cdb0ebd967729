/*
 * Reads and writes a HemingwaySpecialistFooterBlock.Specialist, whose only field, image, is
 * handled through CdnImageWrapperAdapter wrapped by typed with true.
 */
package app.hemingway

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.analytics.core.typed
import fb.JsonReader2
import fb.JsonWriter
import app.hemingway.HemingwaySpecialistFooterBlock.Specialist
import app.hemingway.HemingwaySpecialistFooterBlock.Image1 as TypedCdnImage

object ImageRefAdapter : ResponseAdapter<Specialist> {
    val imageKeys = listOf("image")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Specialist) {
        writer.D("image")
        // The same typed(CdnImageWrapperAdapter, true) wrapper is built for writing and for
        // reading, so both directions treat the image in one form.
        typed(CdnImageWrapperAdapter, true).toJson(writer, customScalarAdapters, value.image)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Specialist {
        var image: TypedCdnImage? = null

        while (true) {
            when (reader.L1(imageKeys)) {
                0 -> {image = typed(CdnImageWrapperAdapter, true).fromJson(reader, customScalarAdapters)}
                else -> break
            }
        }

        // image has no default: if reader.L1 never returned 0, throwMissingField is called with
        // "image" instead of returning a Specialist.
        return Specialist(
            image = image ?: throwMissingField(reader, "image")
        )
    }

}
