/*
 * Converts a product alternative, which combines its __typename with a ProductAlternatives
 * fragment read by ProductQueryDataAdapter. fromJson first scans for __typename, then rewinds the
 * reader so ProductQueryDataAdapter reads the same object again. Only after that does it check
 * that __typename was present. toJson writes __typename, then writes the fragment's product and
 * distinctProperties fields directly.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery.Alternative
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.product.graphql.FragmentWrapperAdapter
import app.product.graphql.ProductAdapter4
import app.product.graphql.ProductAlternatives
import app.product.graphql.ProductQueryDataAdapter
import json.JsonReader2
import json.JsonWriter

object ProductPropertiesAdapter : ResponseAdapter<Alternative> {
    /**
     * Only __typename is read by this adapter's loop; any other selectName result ends the loop
     * and hands off to the fragment adapter.
     */
    val FIELD_NAMES = Lists.of("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Alternative {
        var typename: String? = null
        while (true) {
            if (reader.selectName(FIELD_NAMES) != 0) {
                // read the same object again for the fragment's fields
                reader.rewind()
                // Relies on the reader.rewind() just before it. Without the rewind, this adapter
                // would start after the keys the loop has already consumed.
                val productAlternatives: ProductAlternatives = ProductQueryDataAdapter.fromJson(reader, customScalarAdapters)
                // The missing-__typename check runs only after the fragment has been parsed, so an
                // error raised while parsing the fragment surfaces first.
                typename = typename ?: DistanceFormatter.throwMissingField(reader, "__typename")
                return Alternative(typename, productAlternatives)
            }
            typename = Adapters.string.fromJson(reader, customScalarAdapters)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Alternative) {
        writer.name("__typename")
        Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
        for (name in ProductQueryDataAdapter.FIELD_NAMES) {
        }
        // The fragment's fields are written inline from value.productAlternatives rather than
        // through ProductQueryDataAdapter.toJson. product uses a nullable ProductAdapter4 object,
        // and distinctProperties uses a nullable list of FragmentWrapperAdapter objects.
        writer.name("product")
        Adapters.nullable(Adapters.obj(ProductAdapter4, false)).toJson(writer, customScalarAdapters, value.productAlternatives.product)
        writer.name("distinctProperties")
        Adapters.nullable(Adapters.list(Adapters.obj(FragmentWrapperAdapter, true)))
            .toJson(writer, customScalarAdapters, value.productAlternatives.distinctProperties)
    }
}
