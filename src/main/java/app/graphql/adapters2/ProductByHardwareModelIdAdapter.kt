/*
 * Maps the root Data of the product-id-by-device-model query, whose single field
 * productByHardwareModelId is parsed by ProductIdAdapter. A JSON null and a missing key both give
 * a Data whose productByHardwareModelId is null. A present object must contain an id, because
 * ProductIdAdapter requires one.
 */
package app.graphql.adapters2

import accessory.query.ProductIdByDeviceModelQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object ProductByHardwareModelIdAdapter : ResponseAdapter<ProductIdByDeviceModelQuery.Data> {
    private val RESPONSE_NAMES = listOf("productByHardwareModelId")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductIdByDeviceModelQuery.Data {
        var productByHardwareModelId: ProductIdByDeviceModelQuery.ProductByHardwareModelId? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> productByHardwareModelId = Adapters.nullable(Adapters.notNull(ProductIdAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return ProductIdByDeviceModelQuery.Data(productByHardwareModelId = productByHardwareModelId)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductIdByDeviceModelQuery.Data) {
        writer.name("productByHardwareModelId")
        // Uses the same nullable and notNull wrapping as the read path, so null is written when
        // there is no product.
        Adapters.nullable(Adapters.notNull(ProductIdAdapter, false)).toJson(writer, customScalarAdapters, value.productByHardwareModelId)
    }
}
