/*
 * Converts a personal price's discount between JSON and Discount. Both directions handle only its
 * includingVat field, using the double adapter.
 */
package app.catalog.search2

import app.catalog.search2.WishListProduct.Discount
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

/**
 * The discount of a personal price; includingVat is required.
 */
object DiscountAdapter : Adapter<Discount> {
    val RESPONSE_NAMES = listOf("includingVat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Discount {
        var includingVat: Double? = null
        // Reads while the next name is includingVat. Any other result stops the loop, and a
        // repeated key keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            includingVat = DoubleAdapter.fromJson(reader, customScalarAdapters)
        }
        // When the key never appeared, the null does not reach Discount. missingField is called
        // with the reader and the field name in its place.
        return Discount(includingVat ?: missingField(reader, "includingVat"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Discount) {
        writer.name("includingVat")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
    }
}
