/*
 * Converts the data root of the add-product wishlist mutation to AddProductWishListMutation.Data,
 * delegating its single required wishlists object to AddProductAdapter.
 */
package app.graphql.adapters2

import accessory.query.AddProductWishListMutation
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.analytics.core.obj
import json.JsonReader2
import json.JsonWriter

object WishlistsAdapter2 : ResponseAdapter<AddProductWishListMutation.Data> {
    val RESPONSE_NAMES = listOf("wishlists")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AddProductWishListMutation.Data {
        var wishlists: AddProductWishListMutation.Wishlists? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Wrapped with obj but not nullable, so wishlists is read as a full object by
                // AddProductAdapter.
                0 -> wishlists = obj(AddProductAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only a wishlists key that never appeared leads to missingField here, while the nested
        // object's own fields are checked by AddProductAdapter.
        return AddProductWishListMutation.Data(
            wishlists = wishlists ?: missingField(reader, "wishlists")
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddProductWishListMutation.Data) {
        writer.name("wishlists")
        obj(AddProductAdapter, false).write(writer, customScalarAdapters, value.wishlists)
    }
}
