/*
 * Converts the top-level object that holds a single product field to and from ProductWrapper.
 * Unlike the nested adapters it requires nothing: product stays null if the name is absent or its
 * value is null, and toJson always writes the name.
 */
package app.product.adapters2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter
import productquery.Data.Product
import productquery.Data.ProductWrapper

internal object ProductWrapperAdapter : ResponseAdapter<ProductWrapper> {
    private val RESPONSE_FIELDS = listOf("product")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = run {
        var product: Product? = null
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            // Passes false to obj, while ProductAdapter's nested adapters all pass true.
            product = Adapters.nullable(Adapters.obj(ProductAdapter, false)).fromJson(reader, customScalarAdapters)
        }
        ProductWrapper(product)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductWrapper
    ) {
        writer.name("product")
        Adapters.nullable(Adapters.obj(ProductAdapter, false)).toJson(writer, customScalarAdapters, value.product)
    }
}
