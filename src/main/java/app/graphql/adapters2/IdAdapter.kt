/*
 * Reads and writes the primary image object, which carries only a required string id. fromJson
 * stores id each time selectName returns 0. At any other result it requires that id was seen
 * before it builds PrimaryImage.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery.PrimaryImage
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import json.JsonReader2
import json.JsonWriter

object IdAdapter : ResponseAdapter<PrimaryImage> {
    val FIELD_NAMES = Lists.of("id")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PrimaryImage {
        var id: String? = null
        while (true) {
            if (reader.selectName(FIELD_NAMES) == 0) {
                id = Adapters.string.fromJson(reader, customScalarAdapters)
            } else {
                // Throws instead of returning when no id was read, as with an empty object {}.
                id = id ?: DistanceFormatter.throwMissingField(reader, "id")
                return PrimaryImage(id)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryImage) {
        writer.name("id")
        Adapters.string.toJson(writer, customScalarAdapters, value.id)
    }
}
