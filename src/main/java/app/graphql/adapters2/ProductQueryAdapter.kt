/*
 * Reads and writes HasSupportArticlesQuery.Data, whose single optional product field is handled by
 * RenbeBexAdapter. fromJson returns at the first index from selectName other than 0, leaving
 * product null if the key never appeared. toJson writes the key with the same nullable adapter
 * chain.
 */
package app.graphql.adapters2

import accessory.query.HasSupportArticlesQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

object ProductQueryAdapter : ResponseAdapter<HasSupportArticlesQuery.Data> {

    internal val RESPONSE_NAMES: List<String> = listOf("product")
    override fun fromJson(reader : JsonReader2, customScalarAdapters : CustomScalarAdapters) : HasSupportArticlesQuery.Data {
        var product: HasSupportArticlesQuery.Product? = null

        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> product = Adapters.nullable(Adapters.forType(RenbeBexAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return HasSupportArticlesQuery.Data(product = product)
            }
        }
    }

    override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : HasSupportArticlesQuery.Data) {
        value as HasSupportArticlesQuery.Data
        writer.name("product")
        Adapters.nullable(Adapters.forType(RenbeBexAdapter, false)).toJson(writer, customScalarAdapters, value.product)
    }
}
