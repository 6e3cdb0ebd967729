/*
 * Reads and writes HemingwayStoreEvents.Image1, here aliased HighResImage. The JSON object holds
 * __typename and id together with the fields that UrlAdapter2 handles for cdnImageHigh.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField
import app.hemingway.HemingwayStoreEvents.Image1 as HighResImage

object IdentifiedAdapter : Adapter<HighResImage> {
    /**
     * Index 0 is __typename and index 1 is id, following ROOT_FIELDS. After the loop, rewind()
     * returns to the start of the object so UrlAdapter2.read parses it in full. Either missing key
     * goes to missingField under its own name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HighResImage {
        var typename: kotlin.String? = null
        var id: kotlin.String? = null

        loop@ while (true) {
            when (reader.selectName(ROOT_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        reader.rewind()
        val cdnImageHigh = UrlAdapter2.read(reader, customScalarAdapters)

        return HighResImage(
                __typename = typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                cdnImageHigh = cdnImageHigh,
        )
    }

    /**
     * __typename and id are written first. UrlAdapter2.write then adds its output to the same
     * object without a wrapping name.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HighResImage,
    ) {
        writer.name("__typename")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        stringAdapter.toJson(writer, customScalarAdapters, value.id)
        UrlAdapter2.write(writer, customScalarAdapters, value.cdnImageHigh)
    }

    /**
     * This list is declared after the methods, but as an object property it is set during object
     * initialization, before fromJson can run.
     */
    val ROOT_FIELDS = listOf<kotlin.String>("__typename", "id")
}
