/*
 * Converts a product manual, a single required manualUrl, between JSON and Manual, holding the URL
 * as an android Uri.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import android.net.Uri
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.graphql.UriType
import app.json.JsonReader2
import app.json.JsonWriter

object ManualUrlAdapter : ResponseAdapter<SecondChanceProductQuery.Manual> {
    val responseNames = listOf("manualUrl")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.Manual {
        var uri: Uri? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // The Uri adapter is looked up in customScalarAdapters under UriType.key on every
                // read and write, so it must be registered there beforehand.
                0 -> uri = customScalarAdapters.responseAdapterFor<Uri>(UriType.key).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A manualUrl that is missing, or that the scalar adapter returned as null, aborts through
        // throwMissingField.
        uri ?: DistanceFormatter.throwMissingField(reader, "manualUrl")
        return SecondChanceProductQuery.Manual(uri)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProductQuery.Manual) {
        writer.name("manualUrl")
        customScalarAdapters.responseAdapterFor<Uri>(UriType.key).toJson(writer, customScalarAdapters, value.manualUrl)
    }

}
