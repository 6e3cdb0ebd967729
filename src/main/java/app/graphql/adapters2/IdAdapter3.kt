/*
 * Reads and writes the single required id string of a RecentlyViewedProductsQuery Image;
 * ProductSpecificationAdapter uses it for its image field.
 */
package app.graphql.adapters2

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import accessory.query.RecentlyViewedProductsQuery.Image
import fb.JsonReader
import fb.JsonWriter

object IdAdapter3 : Adapter<Image> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // When no id key was read, id is still null, and Assertions.missingField is called with
        // the reader and the name "id" in its place.
        return Image(
            id = id ?: Assertions.missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
