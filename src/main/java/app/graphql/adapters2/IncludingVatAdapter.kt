/*
 * Converts the sales price of the store stock query, a single required includingVat number,
 * between JSON and StoreStockByProductQuery.SalesPrice. ProductAdapter uses it for its required
 * salesPrice field.
 */
package app.graphql.adapters2

import accessory.query.StoreStockByProductQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import json.JsonReader2
import json.JsonWriter

object IncludingVatAdapter : ResponseAdapter<StoreStockByProductQuery.SalesPrice> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoreStockByProductQuery.SalesPrice {
        var includingVat: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The value goes through the double adapter without a nullable wrapper. A price
                // missing from the object reaches throwMissingField with "includingVat" once the
                // loop ends.
                0 -> includingVat = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return StoreStockByProductQuery.SalesPrice(
                    includingVat = includingVat ?: throwMissingField(reader, "includingVat"),
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreStockByProductQuery.SalesPrice) {
        writer.name("includingVat")
        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
    }

    val RESPONSE_NAMES = listOf(
        "includingVat",
    )
}
