/*
 * Maps the store stock result for a product to StoreStockByProductQuery.StoreStockByProduct. It
 * has a required availabilityState enum and an optional store object handled by
 * PickupPointAdapter. The enum is decoded and encoded inline through its rawValue, not through an
 * adapter.
 */
package app.graphql.adapters2

import accessory.query.StoreStockByProductQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.analytics.core.nullable
import app.analytics.core.obj
import app.graphql.AvailabilityState2
import json.JsonReader2
import json.JsonWriter

object StockAvailabilityAdapter : ResponseAdapter<StoreStockByProductQuery.StoreStockByProduct> {
    val RESPONSE_NAMES = listOf("availabilityState", "store")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoreStockByProductQuery.StoreStockByProduct {
        var availabilityState: AvailabilityState2? = null
        var store: StoreStockByProductQuery.Store? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The !! throws a NullPointerException if nextString returns null. The string is
                // compared with each entry's rawValue, and a string that matches no entry becomes
                // UNKNOWN__ instead of failing.
                0 -> availabilityState = reader.nextString()!!.let {
                    AvailabilityState2.entries.find { a -> a.rawValue == it } ?: AvailabilityState2.UNKNOWN__
                }
                1 -> store = nullable(obj(PickupPointAdapter, false)).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        // Unknown strings already map to UNKNOWN__, so missingField is reached only when the
        // availabilityState key never appeared; store needs no check.
        return StoreStockByProductQuery.StoreStockByProduct(
            availabilityState = availabilityState ?: missingField(reader, "availabilityState"),
            store = store
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StoreStockByProductQuery.StoreStockByProduct,
    ) {
        writer.name("availabilityState")
        // The enum's rawValue is written, so a value read from a matching string writes that same
        // string back.
        writer.value(value.availabilityState.rawValue)

        writer.name("store")
        nullable(obj(PickupPointAdapter, false)).write(writer, customScalarAdapters, value.store)
    }
}
