/*
 * Reads and writes WishListProduct.Image1, whose JSON object carries __typename alongside the
 * fields of a nested fragment. fromJson makes two passes over one object: it first picks out
 * __typename, then rewinds and lets ProductFragmentAdapter read the same object. toJson writes
 * both parts into one flat object.
 */
package app.catalog.search2

import app.product.graphql.CdnUrlAdapter as ProductFragmentAdapter
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object ProductImageAdapter : Adapter<WishListProduct.Image1> {
    val RESPONSE_FIELDS =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): WishListProduct.Image1 {
        var typename: String? = null
        while (true) {
            // Only __typename is matched in this pass; every other name is skipped and left for
            // the fragment pass.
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
        // Rewinding needs a reader that can return to the start of the object.
        // ProductSummaryAdapter calls this adapter through obj(true), the buffered form, which
        // gives it such a reader.
        val productFragment = ProductFragmentAdapter.fromJson(reader, customScalarAdapters)
        return WishListProduct.Image1(
            __typename = typename ?: missingField(reader, "__typename"),
            image = productFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WishListProduct.Image1,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProductFragmentAdapter.toJson(writer, customScalarAdapters, value.image)
    }
}
