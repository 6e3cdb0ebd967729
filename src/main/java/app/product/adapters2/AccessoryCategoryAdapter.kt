/*
 * Converts one accessory-category object to and from an AccessoryCategoryWrapper that pairs
 * __typename with the AccessoriesCategoryAdapter result. Reading makes two passes over the same
 * object and rewinds between them. Writing puts __typename first and then the inner adapter's
 * fields; no object is opened here.
 */
package app.product.adapters2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.product.graphql.AccessoriesCategoryAdapter
import json.JsonReader2
import json.JsonWriter
import productquery.Data.AccessoryCategoryWrapper

internal object AccessoryCategoryAdapter : ResponseAdapter<AccessoryCategoryWrapper> {
    private val RESPONSE_FIELDS = listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = run {
        var typename: String? = null
        // Reads while selectName returns 0, the index of __typename. Any other result ends this
        // pass, and a repeated __typename overwrites the earlier value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinds to the start of the object so the inner adapter reads every field from there.
        reader.rewind()
        val accessoriesCategory = AccessoriesCategoryAdapter.fromJson(reader, customScalarAdapters)
        // This check runs only after the inner pass, so an error raised by
        // AccessoriesCategoryAdapter is reported before a missing __typename.
        if (typename == null) DistanceFormatter.throwMissingField(reader, "__typename")
        AccessoryCategoryWrapper(typename, accessoriesCategory)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccessoryCategoryWrapper
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AccessoriesCategoryAdapter.fieldNames
        AccessoriesCategoryAdapter.toJson(writer, customScalarAdapters, value.accessoriesCategory)
    }
}
