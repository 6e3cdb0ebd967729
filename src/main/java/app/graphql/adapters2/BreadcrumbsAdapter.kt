/*
 * Converts the navigation object of the product screen query between JSON and
 * ProductScreenQuery.Navigation. fromJson collects its one field, breadcrumbs, into a local and
 * builds the result as soon as the reader reports no further match.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object BreadcrumbsAdapter : ResponseAdapter<ProductScreenQuery.Navigation> {
    private val RESPONSE_NAMES = listOf("breadcrumbs")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.Navigation {
        var breadcrumbs: List<ProductScreenQuery.Breadcrumb?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list itself and each element may be null, and each present element is parsed
                // by LinkAdapter. An object without this key yields Navigation(breadcrumbs =
                // null).
                0 -> breadcrumbs = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.notNull(LinkAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> return ProductScreenQuery.Navigation(breadcrumbs = breadcrumbs)
            }
        }
    }

    /**
     * Writes only the name and value pair, with no object braces, and wraps the value the same way
     * fromJson does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.Navigation) {
        writer.name("breadcrumbs")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.notNull(LinkAdapter, false)))).toJson(writer, customScalarAdapters, value.breadcrumbs)
    }
}
