/*
 * Decodes and encodes the Wishlists result of RemoveProductFromWishListMutation. Its only field,
 * removeProduct, is an optional object handled by WishlistAdapter.
 */
package app.graphql.adapters2

import accessory.query.RemoveProductFromWishListMutation
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.nullable
import app.analytics.core.obj
import json.JsonReader
import json.JsonWriter

object RemoveProductMutationAdapter : ResponseAdapter<RemoveProductFromWishListMutation.Wishlists> {
    val RESPONSE_NAMES = listOf("removeProduct")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveProductFromWishListMutation.Wishlists {
        var removeProduct: RemoveProductFromWishListMutation.RemoveProduct? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If this name never appears, removeProduct stays null. Unlike the required fields
                // in sibling adapters, it is passed to the constructor without a missingField
                // check.
                0 -> removeProduct = nullable(obj(WishlistAdapter, false)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        return RemoveProductFromWishListMutation.Wishlists(removeProduct = removeProduct,)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveProductFromWishListMutation.Wishlists) {
        writer.name("removeProduct")
        // write always emits the removeProduct name, even when the value is null.
        nullable(obj(WishlistAdapter, false)).write(writer, customScalarAdapters, value.removeProduct)
    }
}
