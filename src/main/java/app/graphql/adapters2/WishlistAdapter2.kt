/*
 * Handles the AddProduct result of AddProductWishListMutation: a single required wishlist object
 * whose contents are read and written by ProductCountAdapter2.
 */
package app.graphql.adapters2

import accessory.query.AddProductWishListMutation
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.analytics.core.obj
import json.JsonReader
import json.JsonWriter

object WishlistAdapter2 : ResponseAdapter<AddProductWishListMutation.AddProduct> {
    val RESPONSE_NAMES = listOf("wishlist")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddProductWishListMutation.AddProduct {
        var wishlist: AddProductWishListMutation.Wishlist? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the optional fields in sibling adapters, this adapter is wrapped in obj
                // alone; the case where the field never arrives is handled below by missingField.
                0 -> wishlist = obj(ProductCountAdapter2, false).read(reader, customScalarAdapters)
                else -> break
            }
        }
        return AddProductWishListMutation.AddProduct(
            wishlist = wishlist ?: missingField(reader, "wishlist"),)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddProductWishListMutation.AddProduct) {
        writer.name("wishlist")
        // write emits wishlist under the same name and through the same adapter chain that read
        // uses.
        obj(ProductCountAdapter2, false).write(writer, customScalarAdapters, value.wishlist)
    }
}
