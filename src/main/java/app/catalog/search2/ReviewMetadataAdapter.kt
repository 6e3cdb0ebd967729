/*
 * Converts a search result product's review metadata between JSON and ReviewMetadata. The average
 * rating goes through the double adapter and the count through the int adapter. Reading matches
 * keys against RESPONSE_FIELDS, and writing emits both fields in the same order.
 */
package app.catalog.search2

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.missingField
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads a search result product's review metadata: its average rating and review count.
 */
object ReviewMetadataAdapter : Adapter<SearchResultsProductsFragment.ReviewMetadata> {
    /**
     * Index 0 is averageRating and index 1 is count. read relies on this order.
     */
    val RESPONSE_FIELDS = listOf("averageRating", "count")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchResultsProductsFragment.ReviewMetadata {
        var averageRating: Double? = null
        var count: Int? = null
        // Keys may arrive in either order, and a repeated key keeps its last value. The first
        // result outside 0 and 1 returns the metadata at once.
        while (true) {
            // Both fields are required. An absent one is handed to missingField with the reader
            // and its name, so an empty object never yields a rating or count of null.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> averageRating = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> return SearchResultsProductsFragment.ReviewMetadata(
                    averageRating = averageRating ?: missingField(reader, "averageRating"),
                    count = count ?: missingField(reader, "count"),
                )
            }
        }
    }

    /**
     * Writes averageRating and then count, each under its own key.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchResultsProductsFragment.ReviewMetadata,
    ) {
        writer.name("averageRating")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
}
