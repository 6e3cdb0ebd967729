/*
 * Maps a ListPrice to and from a JSON object holding only the required includingVat number, using
 * doubleAdapter in both directions.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.json.Json.JsonReader2
import app.json.Json.JsonWriter

object IncludingVatAdapter2 : ResponseAdapter<ProductAlternatives.ListPrice> {
    val RESPONSE_NAMES = Lists.of("includingVat")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductAlternatives.ListPrice
    ) {
        val value = value as ProductAlternatives.ListPrice
        writer.name("includingVat")
        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ProductAlternatives.ListPrice {
        var includingVat: Double? = null

        // Each key at index 0 overwrites includingVat, so {"includingVat":9.5} gives 9.5. The
        // first other result from selectName ends reading.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            includingVat = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
        }

        // A price that never appeared stays null and goes to DistanceFormatter.throwMissingField
        // rather than defaulting to zero.
        return ProductAlternatives.ListPrice(
            includingVat ?: DistanceFormatter.throwMissingField(reader, "includingVat")
        )
    }
}
