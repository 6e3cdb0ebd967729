/*
 * Maps the ProductTypesQuery data root, which holds one nullable inStore object, to and from JSON.
 * fromJson consumes consecutive inStore keys and stops at the first other selectName result, so an
 * absent key yields ProductTypesData(null) without error. toJson always writes the inStore name,
 * then the value through the same nullable wrapper.
 */
package app.graphql.adapters2

import accessory.query.ProductTypesQuery.ProductTypesData
import accessory.query.ProductTypesQuery.ProductTypesInStore
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import json.JsonReader2
import json.JsonWriter

/**
 * Wraps the nullable inStore object, which is parsed by LanneLioAdapter.
 */
object InStoreAdapter3 : ResponseAdapter<ProductTypesData> {
    val FIELD_NAMES = Lists.of("inStore")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductTypesData {
        var inStore: ProductTypesInStore? = null
        // If the key repeats, only the last inStore value is kept.
        while (reader.selectName(FIELD_NAMES) == 0) {
            inStore = Adapters.nullable(Adapters.obj(LanneLioAdapter, false)).fromJson(reader, customScalarAdapters)
        }
        return ProductTypesData(inStore)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductTypesData) {
        writer.name("inStore")
        Adapters.nullable(Adapters.obj(LanneLioAdapter, false)).toJson(writer, customScalarAdapters, value.inStore)
    }
}
