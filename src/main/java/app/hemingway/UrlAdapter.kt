/*
 * Converts a CdnImageBrand, imported here as Url, to and from a JSON object holding one optional
 * url field, which is read and written as a Uri through the UriType scalar.
 */
package app.hemingway

import android.net.Uri
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.UriType
import app.json.JsonReader2
import app.shop.adapters.ReadUtil
import app.hemingway.CdnImageBrand as Url

internal object UrlAdapter : ResponseAdapter<Url> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Url {
        var url: Uri? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The cast to Uri? throws ClassCastException if ReadUtil returns a value of
                // another type.
                0 -> url = ReadUtil.read(customScalarAdapters, UriType.type, reader, customScalarAdapters) as Uri?
                else -> break
            }
        }
        return Url(url = url)
    }

    /** Writes "url" through the same UriType scalar adapter, as UrlBlockAdapter's writer calls it. */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Url) {
        writer.name("url")
        val url = value.url
        // A null url is written as an explicit JSON null, so the name written above always gets a
        // value.
        if (url == null) writer.nullValue() else customScalarAdapters.responseAdapterFor<Uri>(UriType.type).toJson(writer, customScalarAdapters, url)
    }

    private val RESPONSE_NAMES = listOf<String>(
        "url"
    )
}
