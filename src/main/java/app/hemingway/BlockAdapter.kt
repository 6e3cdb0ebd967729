/*
 * Reads and writes a HemingwayHeaderBlock.Image: the __typename string goes through StringAdapter,
 * while the cdnImage part is handed to CdnImageAdapter, whose read and write run after the
 * typename in both directions.
 */
package app.hemingway

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.StringAdapter
import app.analytics.core.throwMissingField
import fb.JsonReader2
import fb.JsonWriter
import app.hemingway.HemingwayHeaderBlock.Image

object BlockAdapter : ResponseAdapter<Image> {
    val typenameKeys = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
        writer.D("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val fieldNames = CdnImageAdapter.fieldNames
        CdnImageAdapter.write(writer, customScalarAdapters, value.cdnImage)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Image {
        var typename: String? = null

        // typename is overwritten each time reader.L1 yields 0; any other result ends the loop,
        // and control passes to reader.C() and then to CdnImageAdapter.read.
        while (true) {
            when (reader.L1(typenameKeys)) {
                0 -> {typename = StringAdapter.fromJson(reader, customScalarAdapters)}
                else -> break
            }
        }

        val cdnImage: CdnImage2

        reader.C()
        cdnImage = CdnImageAdapter.read(reader, customScalarAdapters)
        // A null typename makes throwMissingField run before any Image is built.
        return Image(
            __typename = typename ?: throwMissingField(reader, "__typename"),
            cdnImage = cdnImage
        )
    }

}
