/*
 * Reads and writes an Image whose __typename and image fields share one JSON object. fromJson
 * scans only for __typename, then rewinds the reader and hands the same object to
 * CdnUrlAdapter.read; toJson writes __typename and lets CdnUrlAdapter.write add its own keys
 * beside it, under no key of its own.
 */
package app.graphql.adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.graphql.adapters.ConfiguratorProductFragment.Image
import app.product.graphql.CdnUrlAdapter
import json.JsonReader2
import json.JsonWriter

object ImageAdapter : ResponseAdapter<Image> {

    val fieldNames = listOf(
        "__typename",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
        writer.name("__typename").also { Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename) }
        CdnUrlAdapter.write(writer, customScalarAdapters, value.image)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Image {
        var typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds to the start of the object before the image is read.
        reader.rewind()
        // Reads the image from the same object.
        val image = CdnUrlAdapter.read(reader, customScalarAdapters)

        // A missing __typename is reported only after the image has been read.
        return Image(
            typename ?: run {
                throwMissingField(reader, "__typename")
            },
            image,
        )
    }
}
