/*
 * Maps a brand object between JSON and WishListProduct.Brand, reading a required id and an
 * optional name by their position in RESPONSE_NAMES and writing both keys back in that same order.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object BrandAdapter : ResponseAdapter<WishListProduct.Brand> {
    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): WishListProduct.Brand {
        var id: String? = null
        var name: String? = null
        while(true) {
            // selectName gives 0 for id and 1 for name; any other result ends the loop.
            when(reader.selectName(RESPONSE_NAMES)) { 
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id is handed to DistanceFormatter.missingField, while a missing name simply
        // stays null.
        return WishListProduct.Brand(
            id = id ?: DistanceFormatter.missingField(reader, "id"),
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishListProduct.Brand) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
