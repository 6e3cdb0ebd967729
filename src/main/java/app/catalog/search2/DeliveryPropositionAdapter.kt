/*
 * Converts a wishlist product's delivery proposition between JSON and its model. fromJson fills
 * the single nullable flag from the reader, and toJson writes it back under the same key. Both
 * sides use the one name held in RESPONSE_NAMES.
 */
package app.catalog.search2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The wishlist product's delivery proposition; hasNextDayDelivery may be null or absent.
 */
object DeliveryPropositionAdapter : Adapter<WishListProduct.DeliveryProposition> {
    val RESPONSE_NAMES = listOf("hasNextDayDelivery")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishListProduct.DeliveryProposition {
        var hasNextDayDelivery: Boolean? = null
        // The loop reads while the next name matches index 0. Any other result ends reading. A
        // repeated key keeps its last value, and an absent key leaves the flag null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            hasNextDayDelivery = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        return WishListProduct.DeliveryProposition(hasNextDayDelivery)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishListProduct.DeliveryProposition) {
        writer.name("hasNextDayDelivery")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextDayDelivery)
    }
}
