/*
 * Maps the SalesPrice of ProductScreenQuery to and from JSON through its single required Double,
 * includingVat.
 */
package app.graphql.adapters2

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import accessory.query.ProductScreenQuery.SalesPrice
import fb.JsonReader
import fb.JsonWriter

object IncludingVatValueAdapter2 : Adapter<SalesPrice> {
    val RESPONSE_NAMES = listOf("includingVat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPrice {
        var includingVat: Double? = null
        while (true) {
            // includingVat is the only entry in RESPONSE_NAMES, so it selects 0, and any other
            // result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> includingVat = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A price object without includingVat leads to Assertions.missingField instead of a value.
        return SalesPrice(
            includingVat = includingVat ?: Assertions.missingField(reader, "includingVat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPrice) {
        writer.name("includingVat")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
    }
}
