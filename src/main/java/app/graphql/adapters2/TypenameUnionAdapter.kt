/*
 * Reads a specialist image in two passes. The first pass takes __typename; the second rewinds so
 * CdnUrlAdapter, the one from app.product.graphql rather than CdnUrlAdapter2 in this package,
 * reads the image fields from the object's start. Output writes __typename and then the image
 * fields into one object.
 */
package app.graphql.adapters2

import accessory.query.GetPropertyExplanationArticleQuery.SpecialistImage
import app.product.graphql.CdnUrlAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

// Reads __typename first, then rewinds so the fragment adapter reads the same object
object TypenameUnionAdapter : Adapter<SpecialistImage> {

    val fieldNames = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialistImage {
        var typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without rewinding, CdnUrlAdapter would begin past every field the typename loop
        // consumed. The reader given here must support going back.
        reader.rewind()
        val image = CdnUrlAdapter.fromJson(reader, customScalarAdapters)

        return SpecialistImage(
            __typename = typename ?: missingField(reader, "__typename"),
            image = image,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialistImage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The image fields are written with no braces of their own, so they share the object
        // opened by the caller.
        CdnUrlAdapter.toJson(writer, customScalarAdapters, value.image)
    }
}
