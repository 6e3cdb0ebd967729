/*
 * Maps SearchResultsProductsFragment.SecondChanceProductMetadata to and from JSON: a required id
 * plus an optional salesPrice object that PriceAdapter handles. fromJson collects the two fields
 * until the object has no more listed names. toJson writes them back in list order into an object
 * the caller opens.
 */
package app.catalog.search2

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductItemAdapter : Adapter<SearchResultsProductsFragment.SecondChanceProductMetadata> {
    val RESPONSE_FIELDS =
        listOf(
            "id",
            "salesPrice",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchResultsProductsFragment.SecondChanceProductMetadata {
        var id: String? = null
        var salesPrice: SearchResultsProductsFragment.SalesPrice1? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // nullable() turns an explicit JSON null into null. A missing salesPrice also
                    // stays null, so this field is never passed to missingField.
                    salesPrice =
                        PriceAdapter
                            .obj()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // Only id is checked. {"salesPrice":null} reaches this point with id still
                    // null and calls missingField for "id".
                    return SearchResultsProductsFragment.SecondChanceProductMetadata(
                        id = id ?: missingField(reader, "id"),
                        salesPrice = salesPrice,
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchResultsProductsFragment.SecondChanceProductMetadata,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("salesPrice")
        // Uses the same obj().nullable() chain as fromJson, so a null salesPrice is written as
        // JSON null under its name.
        PriceAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.salesPrice)
    }
}
