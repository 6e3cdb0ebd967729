/*
 * Converts between JSON and BrinoTraQuery.Image. read collects the id string and the cdnUrl value,
 * which it decodes with the Uri adapter registered under UriType.key, and then builds the Image.
 * write emits the same two fields in the same order.
 */
package app.graphql.adapters2

import accessory.query.BrinoTraResultQuery as BrinoTraQuery
import android.net.Uri
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.analytics.core.stringAdapter
import app.graphql.UriType
import json.JsonReader
import json.JsonWriter

object ImageAdapter : ResponseAdapter<BrinoTraQuery.Image> {
    val RESPONSE_NAMES = listOf("id", "cdnUrl")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrinoTraQuery.Image {
        var id: String? = null
        var cdnUrl: Uri? = null
        while (true) {
            // Each branch number is a position in RESPONSE_NAMES, so reordering that list means
            // renumbering these branches; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = stringAdapter.read(reader, customScalarAdapters)
                1 -> cdnUrl = customScalarAdapters.adapterFor<Uri>(UriType.key).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, so a field that never arrived is handed to missingField under
        // its name instead of becoming null.
        return BrinoTraQuery.Image(
            id = id ?: missingField(reader, "id"),
            cdnUrl = cdnUrl ?: missingField(reader, "cdnUrl"),)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrinoTraQuery.Image) {
        writer.name("id")
        stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("cdnUrl")
        customScalarAdapters.adapterFor<Uri>(UriType.key).write(writer, customScalarAdapters, value.cdnUrl)
    }
}
