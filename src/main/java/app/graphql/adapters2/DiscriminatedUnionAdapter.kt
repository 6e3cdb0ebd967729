/*
 * Builds a Properties value by reading the object twice. The first pass keeps only __typename, and
 * the second starts over for PropertySummaryAdapter, which produces productSpecifications. On
 * output, __typename is written first and the summary adapter then writes into the same object.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery.Properties
import app.product.graphql.PropertySummaryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

// Reads __typename first, then rewinds so the fragment adapter reads the same object
object DiscriminatedUnionAdapter : Adapter<Properties> {

    val fieldNames = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Properties {
        var typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind, the summary adapter would start where the typename loop stopped, at
        // the object's end, and would see no fields.
        reader.rewind()
        val productSpecifications = PropertySummaryAdapter.fromJson(reader, customScalarAdapters)

        return Properties(
            __typename = typename ?: missingField(reader, "__typename"),
            productSpecifications = productSpecifications,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Properties) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // This method writes no object braces itself, so it depends on the caller or an obj()
        // wrapper to open and close the object around both parts.
        PropertySummaryAdapter.toJson(writer, customScalarAdapters, value.productSpecifications)
    }
}
