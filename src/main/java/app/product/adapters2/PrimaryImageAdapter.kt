/*
 * Converts a primary-image object to and from a PrimaryImageWrapper pairing __typename with the
 * ImageAdapter result. Both values come from one JSON object: the first pass takes __typename and
 * the second, after the rewind, belongs to ImageAdapter. On output, ImageAdapter's fields follow
 * __typename at the same level.
 */
package app.product.adapters2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.product.graphql.ImageAdapter
import json.JsonReader2
import json.JsonWriter
import productquery.Data.PrimaryImageWrapper

internal object PrimaryImageAdapter : ResponseAdapter<PrimaryImageWrapper> {
    private val RESPONSE_FIELDS = listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = run {
        var typename: String? = null
        // For input starting {"__typename":"Image", ...}, selectName returns 0 and typename
        // becomes "Image". Any other index then ends the loop.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinds the reader so ImageAdapter reads the remaining fields from the object's start.
        reader.rewind()
        val primaryImage = ImageAdapter.fromJson(reader, customScalarAdapters)
        // This check follows the ImageAdapter pass, so that adapter's own errors come first.
        if (typename == null) DistanceFormatter.throwMissingField(reader, "__typename")
        PrimaryImageWrapper(typename, primaryImage)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PrimaryImageWrapper
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ImageAdapter.fieldNames
        ImageAdapter.toJson(writer, customScalarAdapters, value.primaryImage)
    }
}
