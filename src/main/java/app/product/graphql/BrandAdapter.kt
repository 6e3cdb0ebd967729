/*
 * Converts a brand object with one optional name between JSON and ProductAlternatives.Brand,
 * writing the name under the "name" key and reading it back in a loop.
 */
package app.product.graphql

import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandAdapter : Adapter<ProductAlternatives.Brand> {
    val FIELD_NAMES = listOf("name")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductAlternatives.Brand,
    ) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ProductAlternatives.Brand {
        var name: String? = null
        while (true) {
            // Index 0 matches "name" and any other result from selectName ends the loop, so an
            // absent field leaves name null; for example {} gives Brand(name = null).
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductAlternatives.Brand(
            name = name,
        )
    }
}
