/*
 * Maps the productByHardwareModelId object, which carries one required integer id.
 */
package app.graphql.adapters2

import accessory.query.ProductIdByDeviceModelQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import json.JsonReader2
import json.JsonWriter

object ProductIdAdapter : ResponseAdapter<ProductIdByDeviceModelQuery.ProductByHardwareModelId> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductIdByDeviceModelQuery.ProductByHardwareModelId {
        // Held as Int? only while keys are scanned. {"id": 42} yields
        // ProductByHardwareModelId(42), while an object without id goes to throwMissingField, so
        // every parsed result has an id.
        var id: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                else -> return ProductIdByDeviceModelQuery.ProductByHardwareModelId(
                    id = id ?: throwMissingField(reader, "id")
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductIdByDeviceModelQuery.ProductByHardwareModelId) {
        writer.name("id")
        // Writes the id as a JSON number under the same name it is read from.
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
