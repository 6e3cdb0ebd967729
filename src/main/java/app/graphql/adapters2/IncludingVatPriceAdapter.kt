/*
 * Converts a second-chance product's main sales price between JSON and
 * SecondChanceProductQuery.SalesPrice, which holds one required Double. fromJson collects
 * includingVat while the reader reports that name. toJson writes the same field back through the
 * same Double adapter.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

/** The main product's sales price in a second-chance product; includingVat is required. */
object IncludingVatPriceAdapter : ResponseAdapter<SecondChanceProductQuery.SalesPrice> {
    val RESPONSE_NAMES = listOf("includingVat")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.SalesPrice {
        var includingVat: Double? = null
        // The loop runs only while selectName returns 0, the index of includingVat; any other
        // result ends it. A repeated key keeps the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            includingVat = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        }
        // If includingVat was absent or never reached, it is still null here and goes to
        // Assertions.missingField instead of into the price.
        return SecondChanceProductQuery.SalesPrice(includingVat ?: Assertions.missingField(reader, "includingVat"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProductQuery.SalesPrice) {
        writer.name("includingVat")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
    }
}
