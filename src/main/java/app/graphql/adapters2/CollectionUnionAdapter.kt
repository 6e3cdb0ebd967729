/*
 * Reads a collection-by-product-id value in two passes over one JSON object. The first pass picks
 * out __typename; the second rewinds so FenmeLioFragmentAdapter reads the fragment fields from the
 * start. Writing mirrors this: toJson emits __typename and then lets the fragment adapter add its
 * fields to the same object.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery.CollectionByProductId
import app.product.gallery.FenmeLioFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

// Reads __typename first, then rewinds so the fragment adapter reads the same object
object CollectionUnionAdapter : Adapter<CollectionByProductId> {

    val fieldNames = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionByProductId {
        var typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind needs a reader that can go back over the object, such as the buffered one that
        // obj(true) produces, so callers must supply such a reader.
        reader.rewind()
        val fenmeLioFragment = FenmeLioFragmentAdapter.fromJson(reader, customScalarAdapters)

        // The typename is checked only after the fragment adapter has run, so a missing __typename
        // surfaces after the fragment is read.
        return CollectionByProductId(
            __typename = typename ?: missingField(reader, "__typename"),
            fenmeLioFragment = fenmeLioFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionByProductId) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FenmeLioFragmentAdapter.toJson(writer, customScalarAdapters, value.fenmeLioFragment)
    }
}
