/*
 * Converts PillsEntrance.Image, imported as SlideImage, to and from JSON with __typename handled
 * by StringAdapter and the hemingwayImage part delegated to CdnUrlAdapter2, the same split
 * CtaRefAdapter uses for HeaderBlocks.Image.
 */
package app.hemingway

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.StringAdapter
import app.analytics.core.throwMissingField
import fb.JsonReader2
import fb.JsonWriter
import app.hemingway.PillsEntrance.Image as SlideImage

object SlideRefAdapter : ResponseAdapter<SlideImage> {
    /**
     * Despite its name, imageKeys holds only "__typename", and index 0 of it is the sole branch
     * the read loop handles.
     */
    val imageKeys = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlideImage) {
        writer.D("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val fieldNames = CdnUrlAdapter2.FIELD_NAMES
        CdnUrlAdapter2.write(writer, customScalarAdapters, value.hemingwayImage)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SlideImage {
        var typename: String? = null

        while (true) {
            when (reader.L1(imageKeys)) {
                0 -> {typename = StringAdapter.fromJson(reader, customScalarAdapters)}
                else -> break
            }
        }

        val hemingwayImage: CdnImage

        reader.C()
        hemingwayImage = CdnUrlAdapter2.read(reader, customScalarAdapters)
        // If typename is still null here, throwMissingField is called with "__typename" rather
        // than building the image.
        return SlideImage(
            __typename = typename ?: throwMissingField(reader, "__typename"),
            hemingwayImage = hemingwayImage
        )
    }

}
