/*
 * Converts a search result's second-chance sales price between JSON and SalesPrice1, using the
 * double adapter for its single includingVat field. fromJson returns from inside its loop rather
 * than breaking out of it.
 */
package app.catalog.search2

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.missingField
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the sales price of a search result's second-chance variant (its includingVat).
 */
object PriceAdapter : Adapter<SearchResultsProductsFragment.SalesPrice1> {
    /**
     * The single entry's index 0 is the only result that fills the price.
     */
    val RESPONSE_FIELDS = listOf("includingVat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchResultsProductsFragment.SalesPrice1 {
        var includingVat: Double? = null
        while (true) {
            // The first result other than index 0 builds and returns the price at once. If
            // includingVat never appeared, missingField is called with the reader and the field
            // name instead.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> includingVat = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return SearchResultsProductsFragment.SalesPrice1(
                    includingVat = includingVat ?: missingField(reader, "includingVat"),
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchResultsProductsFragment.SalesPrice1,
    ) {
        writer.name("includingVat")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
    }
}
