/*
 * Maps the Notice object of the product screen query: a required text, an optional linkTitle and
 * an optional link URI. Keys are matched by their position in RESPONSE_NAMES and may arrive in any
 * order. Once no further name matches, the collected values build the Notice, and a missing text
 * is reported through throwMissingField.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.shop.adapters.ReadUtil
import app.graphql.UriType
import json.JsonReader2
import json.JsonWriter

object LinkAdapter2 : ResponseAdapter<ProductScreenQuery.Notice> {
    private val RESPONSE_NAMES = listOf("text", "linkTitle", "link")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.Notice {
        var text: String? = null
        var linkTitle: String? = null
        var link: android.net.Uri? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Uses the non-nullable string adapter, unlike linkTitle, because text is the only
                // required field.
                0 -> text = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> linkTitle = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The URI is read through ReadUtil but written through adapterFor with the same
                // UriType key, so the two must stay aligned.
                2 -> link = ReadUtil.read(customScalarAdapters, UriType.key, reader, customScalarAdapters)
                else -> return ProductScreenQuery.Notice(link = link, text = text ?: throwMissingField(reader, "text"), linkTitle = linkTitle)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.Notice) {
        writer.name("text")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("linkTitle")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.linkTitle)
        writer.name("link")
        Adapters.nullable(customScalarAdapters.adapterFor(UriType.key)).toJson(writer, customScalarAdapters, value.link)
    }
}
