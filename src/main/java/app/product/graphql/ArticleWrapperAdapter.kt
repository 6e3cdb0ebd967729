/*
 * Converts a PersonalPrice between JSON and its object form, where __typename and the
 * PersonalDiscountFragmentAdapter fields share one JSON object. fromJson reads __typename,
 * rewinds, and then lets the fragment adapter read the same object. toJson writes __typename first
 * and then lets the fragment adapter add its fields to the same object.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.json.Json.JsonReader2
import app.json.Json.JsonWriter

object ArticleWrapperAdapter : ResponseAdapter<ProductAlternatives.PersonalPrice> {
    val RESPONSE_NAMES = Lists.of("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ProductAlternatives.PersonalPrice {
        var __typename: String? = null
        // Only index 0 (__typename) is handled here, and a repeated __typename overwrites the
        // earlier one. The first other selectName result ends the loop. The cast to String? fails
        // if the value read is neither a string nor null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = Adapters.anyAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        // Rewinds the buffered object before the fragment read starts.
        reader.rewind()
        val personalDiscountFragment = PersonalDiscountFragmentAdapter.read(reader, customScalarAdapters)
        // The __typename check sits in the constructor call, so it runs only after the fragment
        // has been read.
        return ProductAlternatives.PersonalPrice(
            __typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
            personalDiscountFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductAlternatives.PersonalPrice
    ) {
        writer.name("__typename")
        Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PersonalDiscountFragmentAdapter.write(writer, customScalarAdapters, value.personalDiscountFragment)
    }
}
