/*
 * Maps the SecondChanceSalesPrice of ProductScreenQuery to and from JSON as one required Double,
 * includingVat; IncludingVatValueAdapter2 does the same for SalesPrice.
 */
package app.graphql.adapters2

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import accessory.query.ProductScreenQuery.SecondChanceSalesPrice
import fb.JsonReader
import fb.JsonWriter

object IncludingVatAdapter4 : Adapter<SecondChanceSalesPrice> {
    val RESPONSE_NAMES = listOf("includingVat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondChanceSalesPrice {
        // Stays null until the includingVat key is matched; if it never is,
        // Assertions.missingField is called in place of the price.
        var includingVat: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> includingVat = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SecondChanceSalesPrice(
            includingVat = includingVat ?: Assertions.missingField(reader, "includingVat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceSalesPrice) {
        // Writes the name into an object that the caller has already opened.
        writer.name("includingVat")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
    }
}
