/*
 * Converts the sales price of a product comparison block, a single required includingVat double,
 * between JSON and its object form.
 */
package app.hemingway

import app.hemingway.HemingwayProductComparisonBlock as ProductComparisonBlock

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object PriceAdapter : Adapter<ProductComparisonBlock.SalesPrice> {
    val responseNames: List<String> = listOf("includingVat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductComparisonBlock.SalesPrice {
        var includingVat: Double? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // DoubleAdapter is the non-null adapter, unlike the NullableDoubleAdapter that the
                // coordinates use.
                0 -> includingVat = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // After the loop, an absent includingVat goes to missingField, so the price is never built
        // with a null amount.
        return ProductComparisonBlock.SalesPrice(
            includingVat = includingVat ?: missingField(reader, "includingVat"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductComparisonBlock.SalesPrice) {
        writer.name("includingVat")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
    }
}
