/*
 * Reads and writes a category node's image, which holds a single string id; a repeated id key
 * overwrites the earlier value.
 */
package app.graphql.adapters2

import accessory.query.CategoryGroupsQuery.Image
import app.analytics.core.missingField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps a category navigation node's image; its id is required.
 */
object CategoryImageAdapter : Adapter<Image> {
    val fieldNames = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {
        var id: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With no id key the value stays null and missingField decides the outcome; for {"id":
        // "abc"} the result is Image(id = "abc").
        return Image(id = id ?: missingField(reader, "id"))
    }

    /**
     * Writes only the field; the surrounding object is opened by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
