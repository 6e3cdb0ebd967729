/*
 * Converts the ProductScreen query's root data to and from JSON: product and
 * collectionByProductId, each read through a nullable object adapter that wraps its own adapter.
 * fromJson fills whichever of the two names selectName reports, in any order, and stops at the
 * first other result. Neither field is required, so a missing one stays null. toJson writes both
 * names in a fixed order.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

/**
 * Reads the ProductScreen query's data: the product and the collection it belongs to, both
 * nullable root fields.
 */
object ProductAndCollectionAdapter : ResponseAdapter<ProductScreenQuery.Data> {
    /**
     * The list order fixes the indices that fromJson matches on: 0 is product and 1 is
     * collectionByProductId.
     */
    val RESPONSE_NAMES = listOf("product", "collectionByProductId")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.Data {
        var product: ProductScreenQuery.Product? = null
        var collectionByProductId: ProductScreenQuery.CollectionByProductId? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> product = Adapters.nullable(Adapters.obj(ProductAdapter2, false)).fromJson(reader, customScalarAdapters)
                // The collection's object adapter is built with true and the product's with false;
                // toJson builds the same pairing.
                1 -> collectionByProductId = Adapters.nullable(Adapters.obj(CollectionUnionAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductScreenQuery.Data(product = product, collectionByProductId = collectionByProductId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.Data) {
        writer.name("product")
        Adapters.nullable(Adapters.obj(ProductAdapter2, false)).toJson(writer, customScalarAdapters, value.product)
        writer.name("collectionByProductId")
        Adapters.nullable(Adapters.obj(CollectionUnionAdapter, true)).toJson(writer, customScalarAdapters, value.collectionByProductId)
    }
}
