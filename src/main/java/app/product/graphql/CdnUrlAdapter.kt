/*
 * Maps the image fragment to and from the response through the ResponseAdapter interface. Its
 * single field, cdnUrl, is converted through the Uri adapter that customScalarAdapters holds for
 * UriType.scalarType.
 */
package app.product.graphql

import android.net.Uri
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.graphql.UriType
import json.JsonReader2
import json.JsonWriter

/**
 * The image fragment ([Image]): its cdnUrl, required and parsed as a Uri.
 */
object CdnUrlAdapter : ResponseAdapter<Image> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Image {
        var cdnUrl: Uri? = null
        while (true) {
            // The loop exits only by returning. Any index other than 0 builds the Image, so a
            // repeated cdnUrl name overwrites the earlier value before that happens.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cdnUrl = customScalarAdapters.adapterFor<Uri>(UriType.scalarType).fromJson(reader, customScalarAdapters)
                else -> return Image(
                    cdnUrl = cdnUrl ?: throwMissingField(reader, "cdnUrl"),
                )
            }
        }
    }

    /**
     * The same Uri adapter writes the value, so the written form matches what fromJson parses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
        writer.name("cdnUrl")
        customScalarAdapters.adapterFor<Uri>(UriType.scalarType).toJson(writer, customScalarAdapters, value.cdnUrl)
    }

    /**
     * Position 0 is the index the cdnUrl branch in fromJson checks for.
     */
    val RESPONSE_NAMES = listOf(
        "cdnUrl",
    )
}
