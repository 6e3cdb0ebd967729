/*
 * Reads and writes the single cdnUrl field of a search-suggestion PrimaryImage. Both directions
 * use whatever adapter is registered for the UriType custom scalar, so the URL's JSON form depends
 * on that registration.
 */
package app.graphql.adapters2

import accessory.query.SearchSuggestionQuery.PrimaryImage
import android.net.Uri
import app.graphql.UriType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object CdnUrlAdapter2 : Adapter<PrimaryImage> {

    val fieldNames = listOf(
        "cdnUrl",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryImage {
        var cdnUrl: Uri? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The Uri adapter is looked up by UriType.key on every read. If the key never
                // appears, cdnUrl stays null and missingField is reached on return.
                0 -> cdnUrl = customScalarAdapters.responseAdapterFor<Uri>(UriType.key).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PrimaryImage(
            cdnUrl = cdnUrl ?: missingField(reader, "cdnUrl"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryImage) {
        writer.name("cdnUrl")
        customScalarAdapters.responseAdapterFor<Uri>(UriType.key).toJson(writer, customScalarAdapters, value.cdnUrl)
    }
}
