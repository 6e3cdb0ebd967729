/*
 * Maps the listPrice object of the store stock query, which carries one required price,
 * includingVat, read as a Double.
 */
package app.graphql.adapters2

import accessory.query.StoreStockByProductQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import json.JsonReader2
import json.JsonWriter

object IncludingVatAdapter8 : ResponseAdapter<StoreStockByProductQuery.ListPrice> {
    private val RESPONSE_NAMES = listOf("includingVat")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoreStockByProductQuery.ListPrice {
        // This value is nullable only while keys are scanned. {"includingVat": 12.5} yields
        // ListPrice(12.5), while {} reaches throwMissingField rather than defaulting to 0.
        var includingVat: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> includingVat = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return StoreStockByProductQuery.ListPrice(
                    includingVat = includingVat ?: throwMissingField(reader, "includingVat")
                )
            }
        }
    }

    /**
     * Writes the name and value only; the enclosing object braces are not written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreStockByProductQuery.ListPrice) {
        writer.name("includingVat")
        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
    }
}
