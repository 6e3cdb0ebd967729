/*
 * Produces ProductScreenQuery.ProductPlusPromotion from one JSON object that is read twice. A
 * first pass takes __typename; after a rewind, ProductPlusPromotionAdapter parses the fragment
 * from the start. On write, __typename comes first and the fragment adapter's toJson adds its
 * fields to the same object without a key.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.analytics.core.stringAdapter
import json.JsonReader2
import json.JsonWriter
import promotion.ProductPlusPromotionAdapter

object WorldTypeAdapter : ResponseAdapter<ProductScreenQuery.ProductPlusPromotion> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.ProductPlusPromotion {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // This fragment adapter is called through fromJson and toJson, unlike the read and write
        // pair used by the other fragment adapters here.
        val productPlusPromotion = ProductPlusPromotionAdapter.fromJson(reader, customScalarAdapters)
        // The fragment is parsed before __typename is checked, so a missing __typename is reported
        // only after that pass.
        return ProductScreenQuery.ProductPlusPromotion(
            __typename = __typename ?: missingField(reader, "__typename"),
            productPlusPromotion = productPlusPromotion
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.ProductPlusPromotion) {
        writer.name("__typename")
        stringAdapter.write(writer, customScalarAdapters, value.__typename)
        ProductPlusPromotionAdapter.toJson(writer, customScalarAdapters, value.productPlusPromotion)
    }
}
