/*
 * Converts a search result product's brand between JSON and Brand. Its one field, name, is read
 * and written with the nullable string adapter.
 */
package app.catalog.search2

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads a search result product's brand (its optional name).
 */
object SearchBrandAdapter : Adapter<SearchResultsProductsFragment.Brand> {
    val RESPONSE_FIELDS = listOf("name")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchResultsProductsFragment.Brand {
        var name: String? = null
        // Reads while the next name is name, and a repeated key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // Any other result returns the brand immediately. An absent or null name stays
                // null, since the field is optional.
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return SearchResultsProductsFragment.Brand(name = name)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchResultsProductsFragment.Brand,
    ) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
