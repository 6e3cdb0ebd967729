/*
 * Converts SearchResultsProductsFragment.Tag, an object with one optional name, to and from JSON.
 * fromJson takes "name" if it is present and ignores every other key. toJson writes only "name",
 * into an object the caller opens.
 */
package app.catalog.search2

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductTagAdapter : Adapter<SearchResultsProductsFragment.Tag> {
    val RESPONSE_FIELDS =
        listOf(
            "name",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchResultsProductsFragment.Tag {
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // Both {} and {"name":null} give Tag(name = null). If name appears more than
                    // once, the last value read is kept.
                    return SearchResultsProductsFragment.Tag(name = name)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchResultsProductsFragment.Tag,
    ) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
