/*
 * Reads an accessory category's image in two passes over one object: first its own two string
 * fields, then, after rewind, the CDN asset fragment through CdnAssetAdapter. toJson writes the
 * two fields and then lets CdnAssetAdapter add its part, in the same order.
 */
package app.graphql.adapters2

import accessory.query.ProductAccessoryCategoriesQuery.Image
import app.analytics.core.missingField
import app.product.graphql.CdnAssetAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads an accessory category's image: __typename and id, then the Image fragment from the same
 * object again (so the object must come buffered, as FilterSetAdapter2's obj(true) hands it).
 */
object AccessoryCategoryImageAdapter : Adapter<Image> {
    val fieldNames = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {
        var __typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind the fragment would start reading at the end of the object that the
        // loop above has already consumed.
        reader.rewind()
        val image = CdnAssetAdapter.fromJson(reader, customScalarAdapters)
        // The fragment is read before the required fields are checked, so missingField is reached
        // only after CdnAssetAdapter has run.
        return Image(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            image = image,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        CdnAssetAdapter.toJson(writer, customScalarAdapters, value.image)
    }
}
