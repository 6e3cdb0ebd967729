package app.graphql.adapters2

import accessory.query.BrinoTraQuery
import android.net.Uri
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.analytics.core.stringAdapter
import app.graphql.UriType
import json.JsonReader
import json.JsonWriter

/**
 * Banner image with a required id and a CDN address held as a Uri.
 */
object ImageAdapter : ResponseAdapter<BrinoTraQuery.BrinoTraImage> {
    val RESPONSE_NAMES = listOf("id", "cdnUrl")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrinoTraQuery.BrinoTraImage {
        var id: String? = null
        var cdnUrl: Uri? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = stringAdapter.read(reader, customScalarAdapters)
                // cdnUrl uses the custom scalar adapter registered under UriType.key; without that
                // registration in customScalarAdapters reading fails.
                1 -> cdnUrl = customScalarAdapters.responseAdapterFor<Uri>(UriType.key).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; an absent one raises through missingField.
        return BrinoTraQuery.BrinoTraImage(
            id = id ?: missingField(reader, "id"),
            cdnUrl = cdnUrl ?: missingField(reader, "cdnUrl"),)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrinoTraQuery.BrinoTraImage) {
        writer.name("id")
        stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("cdnUrl")
        // Writes through the same UriType.key adapter as read, so the Uri text form stays
        // consistent both ways.
        customScalarAdapters.responseAdapterFor<Uri>(UriType.key).write(writer, customScalarAdapters, value.cdnUrl)
    }
}
