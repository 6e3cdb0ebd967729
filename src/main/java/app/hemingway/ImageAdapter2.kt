/*
 * Converts SelreTecListColumn.Image, a wrapper around one required nested image, to and from JSON,
 * with TypedNodeAdapter handling the inner object in both directions.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField
import com.apollographql.apollo3.api.obj

object ImageAdapter2 : Adapter<SelreTecListColumn.Image> {

    val FIELD_NAMES = listOf("image")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelreTecListColumn.Image
    ) {
        writer.name("image")
        // There is no nullable() here, unlike the optional nested fields elsewhere, because
        // value.image is non-null.
        TypedNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.image)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SelreTecListColumn.Image {
        var image: SelreTecListColumn.Image1? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> image =
                    TypedNodeAdapter.obj(true)
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "image" never appeared, missingField(reader, "image") is used in place of a parsed
        // value.
        return SelreTecListColumn.Image(
            image = image ?: missingField(reader, "image")
        )
    }


}
