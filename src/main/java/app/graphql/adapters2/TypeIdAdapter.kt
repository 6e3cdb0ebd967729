/*
 * Converts a ProductAccessorySearchHeaderQuery PrimaryImage between JSON and Kotlin. It combines
 * two required strings read here with the fields that HighAndLowImageAdapter parses from the same
 * object. fromJson reads __typename and id first, then rewinds so the image adapter can read the
 * object from the start.
 */
package app.graphql.adapters2

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import accessory.query.ProductAccessorySearchHeaderQuery.PrimaryImage
import app.product.graphql.HighAndLowImageAdapter
import fb.JsonReader
import fb.JsonWriter

object TypeIdAdapter : Adapter<PrimaryImage> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryImage {
        var __typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // Runs after the rewind but before both required strings are checked, so the image is
        // parsed even when one of them is missing.
        val image = HighAndLowImageAdapter.fromJson(reader, customScalarAdapters)

        return PrimaryImage(
            __typename = __typename ?: Assertions.missingField(reader, "__typename"),
            id = id ?: Assertions.missingField(reader, "id"),
            highAndLowImage = image
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryImage) {
        writer.name("__typename")
        // One StringAdapter reference serves both required strings, written in the same order as
        // RESPONSE_NAMES.
        val response = Adapters.StringAdapter
        response.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        response.toJson(writer, customScalarAdapters, value.id)
        // Appends the image fields to the same JSON object after id, with no name of their own.
        HighAndLowImageAdapter.toJson(writer, customScalarAdapters, value.highAndLowImage)
    }
}
