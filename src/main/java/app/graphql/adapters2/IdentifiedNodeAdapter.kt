/*
 * Builds SecondChanceProductQuery.PrimaryImage from two passes over one JSON object. The first
 * pass collects __typename and id. The reader is then rewound so HighAndLowImageAdapter can read
 * its fragment fields from the same object. write mirrors this by emitting both strings and then
 * letting the fragment adapter add its fields to that object without a key of its own.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.analytics.core.stringAdapter
import app.product.graphql.HighAndLowImageAdapter
import json.JsonReader2
import json.JsonWriter

object IdentifiedNodeAdapter : ResponseAdapter<SecondChanceProductQuery.PrimaryImage> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.PrimaryImage {
        var __typename: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // The fragment is read before the required-field checks below, so a missing __typename or
        // id is reported only after this second pass has run.
        val highAndLowImage = HighAndLowImageAdapter.read(reader, customScalarAdapters)

        return SecondChanceProductQuery.PrimaryImage(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            highAndLowImage = highAndLowImage
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProductQuery.PrimaryImage) {
        writer.name("__typename")
        stringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        stringAdapter.write(writer, customScalarAdapters, value.id)
        // No writer.name precedes this call, so the fragment's fields land beside __typename and
        // id instead of under a nested key.
        HighAndLowImageAdapter.write(writer, customScalarAdapters, value.highAndLowImage)
    }
}
