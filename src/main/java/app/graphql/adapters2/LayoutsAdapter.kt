/*
 * Converts a page layout holding one nullable list of nullable layout entries, each parsed by
 * SectionsAdapter, between JSON and PageLayout.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

object LayoutsAdapter : ResponseAdapter<ProductScreenQuery.PageLayout> {
    val responseNames = listOf("layouts")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.PageLayout {
        var layouts: List<ProductScreenQuery.Layout2?>? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    // Both the list and each element may be null. Entries use buffered = false,
                    // unlike the reviews in ProductReviewsAdapter, and a field that never appears
                    // leaves layouts null.
                    layouts = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SectionsAdapter, buffered = false)))).read(reader, customScalarAdapters) as List<ProductScreenQuery.Layout2?>?
                }
                else -> break
            }
        }
        return ProductScreenQuery.PageLayout(layouts)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.PageLayout) {
        writer.name("layouts")
        // Write builds the same adapter chain as read, so both directions agree on nullability and
        // buffering.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SectionsAdapter, buffered = false)))).write(writer, customScalarAdapters, value.layouts)

    }

}
