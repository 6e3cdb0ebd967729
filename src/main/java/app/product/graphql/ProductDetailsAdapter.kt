/*
 * Maps a Summary to and from one JSON object that holds both its __typename and the fields of a
 * specification. __typename is handled here, and the remaining fields are left to
 * SpecificationAdapter.
 */
package app.product.graphql

import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object ProductDetailsAdapter : Adapter<Summary> {
    val FIELD_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Summary,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No field name is written before this call, so SpecificationAdapter.write receives the
        // writer while it is still inside the same object as __typename.
        SpecificationAdapter.write(writer, customScalarAdapters, value.specification)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Summary {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The specification fields live in the same object, so read it again from the start
        reader.rewind()
        val specification = SpecificationAdapter.read(reader, customScalarAdapters)
        // typename stays null when the object has no __typename and is then passed to
        // missingField. The specification is read whether or not __typename was found.
        return Summary(
            typename = typename ?: missingField(reader, "__typename"),
            specification = specification,
        )
    }
}
