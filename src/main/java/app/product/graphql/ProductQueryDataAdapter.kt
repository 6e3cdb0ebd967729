/*
 * Reads and writes the top-level ProductAlternatives result. It holds an optional product, handled
 * by ProductAdapter4 inside obj(false), and an optional distinctProperties list, whose elements
 * are handled by FragmentWrapperAdapter inside obj(true).
 */
package app.product.graphql

import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductQueryDataAdapter : Adapter<ProductAlternatives> {
    val FIELD_NAMES = listOf("product", "distinctProperties")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductAlternatives {
        var product: ProductAlternatives.Product? = null
        var distinctProperties: List<ProductAlternatives.DistinctProperty>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> product = ProductAdapter4.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)

                1 -> distinctProperties = FragmentWrapperAdapter.obj(true).list().nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> return ProductAlternatives(product, distinctProperties)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductAlternatives) {
        writer.name("product")
        ProductAdapter4.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.product)
        writer.name("distinctProperties")
        // nullable() sits outside list(), so the whole list may be null, but every element that is
        // present goes through the non-nullable obj(true) adapter.
        FragmentWrapperAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.distinctProperties)
    }
}
