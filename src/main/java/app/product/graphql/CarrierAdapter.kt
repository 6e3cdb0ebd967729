/*
 * Converts OrderSummaryData.Carrier to and from JSON, sending its only field, the nullable name,
 * through the optional string adapter, so a null name is read and written as null.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import fb.JsonReader
import fb.JsonWriter

internal object CarrierAdapter : ResponseAdapter<OrderSummaryData.Carrier> {
    private val RESPONSE_NAMES = listOf(
        "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSummaryData.Carrier {
        var name: String? = null

        // The loop keeps reading while L1 returns 0; any other result ends it, and name keeps its
        // null default if the field never appeared.
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> name = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OrderSummaryData.Carrier(
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSummaryData.Carrier) {
        writer.D("name")
        Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
