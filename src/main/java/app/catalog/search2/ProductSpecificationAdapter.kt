/*
 * Handles WishListProduct.Image, an object whose __typename sits alongside fields read by a nested
 * fragment adapter. fromJson first scans the object for __typename alone, then rewinds and hands
 * the same object to ProductFragmentAdapter. toJson writes __typename and lets that adapter add
 * its fields to the same object.
 */
package app.catalog.search2

import app.product.graphql.CdnUrlAdapter as ProductFragmentAdapter
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object ProductSpecificationAdapter : Adapter<WishListProduct.Image> {
    val RESPONSE_FIELDS =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): WishListProduct.Image {
        var typename: String? = null
        while (true) {
            // Names other than __typename are skipped here and left for the fragment pass.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    break
                }
            }
        }
        // The product fragment is read from the same object again
        reader.rewind()
        // The rewind only works if the reader can return to the start of this object. Callers
        // therefore need to pass in a buffered object, as obj(true) provides.
        val productFragment = ProductFragmentAdapter.fromJson(reader, customScalarAdapters)
        return WishListProduct.Image(
            __typename = typename ?: missingField(reader, "__typename"),
            image = productFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WishListProduct.Image,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProductFragmentAdapter.toJson(writer, customScalarAdapters, value.image)
    }
}
