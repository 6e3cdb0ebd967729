/*
 * Reads and writes a support article Video, whose id and title are both optional. Reading collects
 * whichever of the two keys appear, and writing always emits both.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.json.Json.JsonReader2
import app.json.Json.JsonWriter

object IdTitleAdapter : ResponseAdapter<ProductSupportArticleFragment.Video> {
    val RESPONSE_NAMES = Lists.of("id", "title")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ProductSupportArticleFragment.Video {
        var id: String? = null
        var title: String? = null
        // Index 0 sets id and index 1 sets title. A key that never comes leaves its value null, so
        // {"id":"v1"} yields Video("v1", null).
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Nothing is required here, so an object with neither key still produces Video(null,
        // null).
        return ProductSupportArticleFragment.Video(id, title)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductSupportArticleFragment.Video
    ) {
        // A null id or title is written as null.
        writer.name("id")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
