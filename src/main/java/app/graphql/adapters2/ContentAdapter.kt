/*
 * Maps a product-screen choice whose only field, content, is a nullable object that
 * ProductContentAdapter writes and reads.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter

object ContentAdapter : ResponseAdapter<ProductScreenQuery.Choice> {
    val RESPONSE_NAMES = listOf(
            "content")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.Choice) {
        writer.name("content")
        Adapters.nullable(Adapters.wrap(ProductContentAdapter, false)).write(writer, customScalarAdapters, value.content)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.Choice {
        var content: ProductScreenQuery.Content? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // When the content key is absent this branch never runs, so content stays null,
                // exactly as for an explicit null; no missing-field check applies.
                0 -> content = Adapters.nullable(Adapters.wrap(ProductContentAdapter, false)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ProductScreenQuery.Choice(content = content)
    }
}
