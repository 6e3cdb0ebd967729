/*
 * Converts a sales-price object to and from a SalesPriceWrapper pairing __typename with the
 * SalesPriceAdapter result. The reader passes over the object twice: first for __typename, then,
 * after the rewind, for SalesPriceAdapter. On output, SalesPriceAdapter writes its fields right
 * after __typename, with no object opened here.
 */
package app.product.adapters2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.product.graphql.SalesPriceAdapter
import json.JsonReader2
import json.JsonWriter
import productquery.Data.SalesPriceWrapper

internal object SalesPriceWrapperAdapter : ResponseAdapter<SalesPriceWrapper> {
    private val RESPONSE_FIELDS = listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = run {
        var typename: String? = null
        // Any selectName result other than 0 ends this first pass, including the first name that
        // is not __typename.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinds to the start of the object before SalesPriceAdapter reads it.
        reader.rewind()
        val salesPrice = SalesPriceAdapter.fromJson(reader, customScalarAdapters)
        // This check runs after SalesPriceAdapter, so that adapter's errors take precedence over a
        // missing __typename.
        if (typename == null) DistanceFormatter.throwMissingField(reader, "__typename")
        SalesPriceWrapper(typename, salesPrice)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SalesPriceWrapper
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SalesPriceAdapter.fieldNames
        SalesPriceAdapter.toJson(writer, customScalarAdapters, value.salesPrice)
    }
}
