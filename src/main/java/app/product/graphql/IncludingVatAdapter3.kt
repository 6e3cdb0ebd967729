/*
 * Reads and writes the single required includingVat number of OrderStatusElement2.SalesPrice.
 * fromJson collects the value in a loop and leaves it with break once selectName gives anything
 * but 0, then checks that the value was found. toJson writes only the name and value, leaving the
 * object's start and end to the caller.
 */
package app.product.graphql

import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object IncludingVatAdapter3 : Adapter<OrderStatusElement2.SalesPrice> {
    val FIELD_NAMES = listOf("includingVat")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderStatusElement2.SalesPrice,
    ) {
        writer.name("includingVat")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OrderStatusElement2.SalesPrice {
        var includingVat: Double? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> includingVat =
                    DoubleAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // This check runs after the loop, so a missing includingVat is reported only after every
        // field has been read.
        if (includingVat == null) missingField(reader, "includingVat")
        return OrderStatusElement2.SalesPrice(
            includingVat = includingVat,
        )
    }
}
