/*
 * Maps ProductAccessoryCompatibility values to and from their rawValue strings in JSON.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.ProductAccessoryCompatibility

object ChannelEnumAdapter : ResponseAdapter<ProductAccessoryCompatibility> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductAccessoryCompatibility) {
        writer.value(value.rawValue)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductAccessoryCompatibility {
        val rawValue = reader.nextString()!!
        // Case-sensitive match on rawValue; any string no entry carries yields UNKNOWN__ instead
        // of throwing, while a JSON null fails earlier at the !! above.
        return ProductAccessoryCompatibility.entries.find { it.rawValue == rawValue } ?: ProductAccessoryCompatibility.UNKNOWN__
    }
}
