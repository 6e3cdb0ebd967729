/*
 * Maps SearchResultsProductsFragment.SalesPrice to and from a JSON object with a single required
 * number, includingVat. fromJson reads fields by name until the object ends and then builds the
 * price. toJson writes the one field into an object the caller opens.
 */
package app.catalog.search2

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object VatInclusionAdapter : Adapter<SearchResultsProductsFragment.SalesPrice> {
    val RESPONSE_FIELDS =
        listOf(
            "includingVat",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchResultsProductsFragment.SalesPrice {
        var includingVat: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    includingVat = DoubleAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // {"includingVat": 19.99} gives SalesPrice(includingVat = 19.99). {} leaves
                    // the field null and passes "includingVat" to missingField.
                    return SearchResultsProductsFragment.SalesPrice(
                        includingVat = includingVat ?: missingField(reader, "includingVat"),
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchResultsProductsFragment.SalesPrice,
    ) {
        writer.name("includingVat")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
    }
}
