/*
 * Reads and writes the MobileImage wrapper of an inspirational block. Its one required field,
 * image, is decoded by ContentBlockAdapter2 inside a buffered object so that adapter can rewind
 * within it.
 */
package app.hemingway

import app.hemingway.HemingwayInspirationalBlock as InspirationalBlock

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField
import com.apollographql.apollo3.api.obj

object ImageAdapter6 : Adapter<InspirationalBlock.MobileImage> {
    val responseNames: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspirationalBlock.MobileImage {
        var image: InspirationalBlock.Image? = null

        while (true) {
            // When selectName finds no further known name, the block is built at once; an absent
            // image goes to missingField instead of yielding null.
            when (reader.selectName(responseNames)) {
                0 -> image = ContentBlockAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> return InspirationalBlock.MobileImage(
                    image = image ?: missingField(reader, "image"),
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspirationalBlock.MobileImage) {
        writer.name("image")
        ContentBlockAdapter2.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
}
