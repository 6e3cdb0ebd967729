/*
 * Maps HeaderBlocks.Image, imported under the name HeaderImage, to and from JSON, writing
 * __typename through StringAdapter and then handing the hemingwayImage part to CdnUrlAdapter2.
 */
package app.hemingway

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.StringAdapter
import app.analytics.core.throwMissingField
import fb.JsonReader2
import fb.JsonWriter
import app.hemingway.HeaderBlocks.Image as HeaderImage

object CtaRefAdapter : ResponseAdapter<HeaderImage> {
    val __typenameKeys = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeaderImage) {
        writer.D("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val fieldNames = CdnUrlAdapter2.FIELD_NAMES
        CdnUrlAdapter2.write(writer, customScalarAdapters, value.hemingwayImage)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HeaderImage {
        var typename: String? = null

        // Only index 0 of __typenameKeys is handled; every other value from reader.L1 exits the
        // loop, so typename stays null unless that branch ran.
        while (true) {
            when (reader.L1(__typenameKeys)) {
                0 -> {typename = StringAdapter.fromJson(reader, customScalarAdapters)}
                else -> break
            }
        }

        val hemingwayImage: CdnImage

        reader.C()
        hemingwayImage = CdnUrlAdapter2.read(reader, customScalarAdapters)
        // A missing typename makes throwMissingField run with the name "__typename" before any
        // HeaderImage is built.
        return HeaderImage(
            __typename = typename ?: throwMissingField(reader, "__typename"),
            hemingwayImage = hemingwayImage
        )
    }

}
