/*
 * Converts the remove-from-wishlist mutation's data, whose only field wishlists is required and
 * parsed by RemoveProductMutationAdapter, between JSON and Data.
 */
package app.graphql.adapters2

import accessory.query.RemoveProductFromWishListMutation
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

object WishlistsAdapter : ResponseAdapter<RemoveProductFromWishListMutation.Data> {
    val responseNames = listOf("wishlists")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RemoveProductFromWishListMutation.Data {
        var wishlists: RemoveProductFromWishListMutation.Wishlists? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // There is no nullable wrapper here: the non-null cast fails on an explicit null,
                // while a field that never appears is caught below.
                0 -> wishlists = Adapters.obj(RemoveProductMutationAdapter, buffered = false).read(reader, customScalarAdapters) as RemoveProductFromWishListMutation.Wishlists
                else -> break
            }
        }

        // A missing wishlists field aborts through throwMissingField, so Data always carries a
        // non-null value.
        wishlists ?: DistanceFormatter.throwMissingField(reader, "wishlists")
        return RemoveProductFromWishListMutation.Data(wishlists)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveProductFromWishListMutation.Data) {
        writer.name("wishlists")
        // Writes with the same unbuffered adapter that read uses.
        Adapters.obj(RemoveProductMutationAdapter, buffered = false).write(writer, customScalarAdapters, value.wishlists)
    }

}
