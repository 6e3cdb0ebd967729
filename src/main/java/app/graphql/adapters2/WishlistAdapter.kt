/*
 * Converts the result of removing a product from a wishlist, whose single required wishlist object
 * is parsed and written by ProductCountAdapter.
 */
package app.graphql.adapters2

import accessory.query.RemoveProductFromWishListMutation
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import json.JsonReader2
import json.JsonWriter

object WishlistAdapter : ResponseAdapter<RemoveProductFromWishListMutation.RemoveProduct> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RemoveProductFromWishListMutation.RemoveProduct {
        var wishlist: RemoveProductFromWishListMutation.Wishlist? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable wrapper here, matching the required field. If the key never
                // appears, the else branch sends "wishlist" to throwMissingField, and toJson
                // writes value.wishlist unconditionally.
                0 -> wishlist = Adapters.adapter(ProductCountAdapter, false).fromJson(reader, customScalarAdapters)
                else -> return RemoveProductFromWishListMutation.RemoveProduct(
                    wishlist = wishlist ?: throwMissingField(reader, "wishlist"),
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveProductFromWishListMutation.RemoveProduct) {
        // As in the other adapters, toJson writes only the name and its value, so the surrounding
        // object must already be open.
        writer.name("wishlist")
        Adapters.adapter(ProductCountAdapter, false).toJson(writer, customScalarAdapters, value.wishlist)
    }

    val RESPONSE_NAMES = listOf(
        "wishlist",
    )
}
