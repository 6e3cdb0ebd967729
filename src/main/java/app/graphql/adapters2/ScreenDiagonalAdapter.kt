/*
 * Converts ProductScreenQuery.AugmentedReality to and from JSON. Its single optional field,
 * screenDiagonal, is handed in both directions to DimensionsAdapter, wrapped by obj and nullable.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.nullable
import app.analytics.core.obj
import json.JsonReader
import json.JsonWriter

object ScreenDiagonalAdapter : ResponseAdapter<ProductScreenQuery.AugmentedReality> {
    val RESPONSE_NAMES = listOf("screenDiagonal")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.AugmentedReality {
        var screenDiagonal: ProductScreenQuery.ScreenDiagonal? = null
        while (true) {
            // Any result other than index 0 ends the loop, so a screenDiagonal name that never
            // appears leaves the value null.
            when (reader.selectName(RESPONSE_NAMES)) {
                // The diagonal object is decoded by DimensionsAdapter; a JSON null gives
                // null.
                0 -> screenDiagonal = nullable(obj(DimensionsAdapter, false)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductScreenQuery.AugmentedReality(
            screenDiagonal = screenDiagonal,)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.AugmentedReality) {
        writer.name("screenDiagonal")
        // write uses the same adapter chain as read, so both directions agree on the field's
        // shape. The name is emitted even when the value is null.
        nullable(obj(DimensionsAdapter, false)).write(writer, customScalarAdapters, value.screenDiagonal)
    }
}
