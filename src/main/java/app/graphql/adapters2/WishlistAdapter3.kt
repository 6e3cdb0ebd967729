/*
 * Holds the top-level data for the wishlist query, imported under the alias WishlistQuery: one
 * nullable wishlist object that ProductsListAdapter handles in both directions.
 */
package app.graphql.adapters2

import accessory.query.WishListQuery as WishlistQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter

object WishlistAdapter3 : ResponseAdapter<WishlistQuery.Data> {
    val RESPONSE_NAMES = listOf(
            "wishlist")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistQuery.Data) {
        writer.name("wishlist")
        // The wishlist key is always written; a null value.wishlist is passed on to the nullable
        // wrapper.
        Adapters.nullable(Adapters.wrap(ProductsListAdapter, false)).write(writer, customScalarAdapters, value.wishlist)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): WishlistQuery.Data {
        var wishlist: WishlistQuery.Wishlist? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent wishlist key and an explicit null both give wishlist = null; no
                // missing-field check runs.
                0 -> wishlist = Adapters.nullable(Adapters.wrap(ProductsListAdapter, false)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return WishlistQuery.Data(
                wishlist = wishlist)
    }
}
