/*
 * Holds the top-level data for the accessory-categories query: one nullable product object, passed
 * to AccessoryCategoriesAdapter in both directions.
 */
package app.graphql.adapters2

import accessory.query.ProductAccessoryCategoriesQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter

object ProductWrapperAdapter : ResponseAdapter<ProductAccessoryCategoriesQuery.Data> {
    val RESPONSE_NAMES = listOf(
            "product")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductAccessoryCategoriesQuery.Data) {
        writer.name("product")
        // The product key is always written; when value.product is null, the nullable wrapper
        // receives the null.
        Adapters.nullable(Adapters.wrap(AccessoryCategoriesAdapter, false)).write(writer, customScalarAdapters, value.product)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductAccessoryCategoriesQuery.Data {
        var product: ProductAccessoryCategoriesQuery.Product? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent product key and an explicit null both leave product null, so the
                // returned Data cannot tell the two cases apart.
                0 -> product = Adapters.nullable(Adapters.wrap(AccessoryCategoriesAdapter, false)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ProductAccessoryCategoriesQuery.Data(product = product)
    }
}
