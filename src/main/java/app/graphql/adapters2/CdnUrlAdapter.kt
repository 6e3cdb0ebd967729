/*
 * Reads and writes the image object of the property explanation article query, whose only field is
 * a required cdnUrl. The Uri value is converted by the adapter that customScalarAdapters holds for
 * UriType.scalarType, looked up on every call in both directions.
 */
package app.graphql.adapters2

import accessory.query.GetPropertyExplanationArticleQuery
import android.net.Uri
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.graphql.UriType
import json.JsonReader2
import json.JsonWriter

object CdnUrlAdapter : ResponseAdapter<GetPropertyExplanationArticleQuery.Image> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetPropertyExplanationArticleQuery.Image {
        var cdnUrl: Uri? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If cdnUrl never arrives, the else branch passes the field name to
                // throwMissingField instead of building Image with a null Uri.
                0 -> cdnUrl = customScalarAdapters.adapterFor<Uri>(UriType.scalarType).fromJson(reader, customScalarAdapters)
                else -> return GetPropertyExplanationArticleQuery.Image(
                    cdnUrl = cdnUrl ?: throwMissingField(reader, "cdnUrl"),
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPropertyExplanationArticleQuery.Image) {
        writer.name("cdnUrl")
        customScalarAdapters.adapterFor<Uri>(UriType.scalarType).toJson(writer, customScalarAdapters, value.cdnUrl)
    }

    val RESPONSE_NAMES = listOf(
        "cdnUrl",
    )
}
