/*
 * Converts the pickup availability object of the product screen query to and from
 * ProductScreenQuery.AvailableForPickup. It holds a stock location id string and a boolean flag,
 * and both are required. fromJson gathers them in one pass over the object, and write emits them
 * in the same order.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.booleanAdapter
import app.analytics.core.missingField
import app.analytics.core.stringAdapter
import json.JsonReader2
import json.JsonWriter

object PickupAvailabilityAdapter : ResponseAdapter<ProductScreenQuery.AvailableForPickup> {
    val RESPONSE_NAMES = listOf("stockLocationId", "isAvailableForPickup")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.AvailableForPickup {
        var stockLocationId: String? = null
        var isAvailableForPickup: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stockLocationId = stringAdapter.fromJson(reader, customScalarAdapters)
                // The plain booleanAdapter is used, not a nullable one, so the flag is read as a
                // non-null Boolean.
                1 -> isAvailableForPickup = booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields must have been seen, and stockLocationId is checked first: if either is
        // still null after the loop, missingField receives its name.
        return ProductScreenQuery.AvailableForPickup(
            stockLocationId = stockLocationId ?: missingField(reader, "stockLocationId"),
            isAvailableForPickup = isAvailableForPickup ?: missingField(reader, "isAvailableForPickup")
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.AvailableForPickup) {
        writer.name("stockLocationId")
        stringAdapter.write(writer, customScalarAdapters, value.stockLocationId)
        writer.name("isAvailableForPickup")
        booleanAdapter.write(writer, customScalarAdapters, value.isAvailableForPickup)
    }
}
