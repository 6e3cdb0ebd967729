/*
 * Converts a recently viewed product's delivery proposition to and from JSON; its single field,
 * hasNextDayDelivery, is a nullable Boolean. fromJson returns from inside the loop as soon as
 * selectName reports anything other than that field, so an object without it gives a proposition
 * holding null. toJson writes the name, then whatever NullableBooleanAdapter writes for the value.
 */
package app.graphql.adapters2

import accessory.query.RecentlyViewedProductsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

/**
 * Reads a recently viewed product's delivery proposition: only "hasNextDayDelivery", which may be
 * null or absent.
 */
object NextDayDeliveryAdapter : ResponseAdapter<RecentlyViewedProductsQuery.DeliveryProposition> {
    private val RESPONSE_NAMES = listOf("hasNextDayDelivery")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecentlyViewedProductsQuery.DeliveryProposition {
        var hasNextDayDelivery: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no missing-field check here: a JSON null and an absent key both leave
                // hasNextDayDelivery null.
                0 -> hasNextDayDelivery = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return RecentlyViewedProductsQuery.DeliveryProposition(hasNextDayDelivery = hasNextDayDelivery)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentlyViewedProductsQuery.DeliveryProposition) {
        writer.name("hasNextDayDelivery")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextDayDelivery)
    }
}
