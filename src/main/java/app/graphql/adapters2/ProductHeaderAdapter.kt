/*
 * Maps the Data of ProductAccessorySearchHeaderQuery to and from JSON; its single productHeader
 * field is an optional object handed to NamePrimaryImageAdapter inside Adapters.nullable.
 */
package app.graphql.adapters2

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import accessory.query.ProductAccessorySearchHeaderQuery.Data
import accessory.query.ProductAccessorySearchHeaderQuery.ProductHeader
import fb.JsonReader
import fb.JsonWriter

object ProductHeaderAdapter : Adapter<Data> {
    val RESPONSE_NAMES = listOf("productHeader")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // Left null when the key never appears, so the header is optional and Data is built
        // without any missing-field check.
        var productHeader: ProductHeader? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> productHeader = Adapters.nullable(Adapters.obj(NamePrimaryImageAdapter, false))
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            productHeader = productHeader
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        // The name is written even when the header is null.
        writer.name("productHeader")
        Adapters
            .nullable(Adapters.obj(NamePrimaryImageAdapter, false))
            .toJson(writer, customScalarAdapters, value.productHeader)
    }
}
