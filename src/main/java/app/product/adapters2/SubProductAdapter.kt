/*
 * Converts one sub-product object to and from a SubProductWrapper holding __typename and the
 * ProductAdapter3 result. fromJson collects __typename, rewinds, and has ProductAdapter3 read the
 * same object from its start. toJson emits __typename and then ProductAdapter3's fields into the
 * same object.
 */
package app.product.adapters2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.product.graphql.ProductAdapter3
import json.JsonReader2
import json.JsonWriter
import productquery.Data.SubProductWrapper

internal object SubProductAdapter : ResponseAdapter<SubProductWrapper> {
    private val RESPONSE_FIELDS = listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = run {
        var typename: String? = null
        // Continues only while selectName returns 0; a second __typename overwrites the first.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinds to the start of the object before ProductAdapter3 reads on.
        reader.rewind()
        val subProduct = ProductAdapter3.fromJson(reader, customScalarAdapters)
        // This check follows the ProductAdapter3 pass, so errors from that adapter surface before
        // a missing __typename.
        if (typename == null) DistanceFormatter.throwMissingField(reader, "__typename")
        SubProductWrapper(typename, subProduct)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubProductWrapper
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProductAdapter3.fieldNames
        ProductAdapter3.toJson(writer, customScalarAdapters, value.subProduct)
    }
}
