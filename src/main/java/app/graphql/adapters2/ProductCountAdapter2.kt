/*
 * Reads and writes the wishlist part of the add-product mutation result, which holds only the
 * required integer productCount.
 */
package app.graphql.adapters2

import accessory.query.AddProductWishListMutation
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.intAdapter
import app.analytics.core.missingField
import json.JsonReader2
import json.JsonWriter

object ProductCountAdapter2 : ResponseAdapter<AddProductWishListMutation.Wishlist> {
    val RESPONSE_NAMES = listOf("productCount")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AddProductWishListMutation.Wishlist {
        var productCount: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> productCount = intAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only null triggers the fallback, so a count of 0 is a real value and passes, while a key
        // that never appeared goes to missingField.
        return AddProductWishListMutation.Wishlist(
            productCount = productCount ?: missingField(reader, "productCount")
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddProductWishListMutation.Wishlist) {
        writer.name("productCount")
        // Only the name and value are written, so the caller opens and closes the enclosing
        // object.
        intAdapter.write(writer, customScalarAdapters, value.productCount)
    }
}
