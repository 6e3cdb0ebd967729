package mapper

import accessory.query.AddProductWishListMutation
import eu.telmetix.shop.common.domain.errors.NullDataThrowable
import networking.SuspendTransformer

/**
 * The number of products on the wishlist after the add; a response without the added product's
 * wishlist is a failure.
 */
class AddProductWishListResponseMapper : SuspendTransformer<AddProductWishListMutation.Data, Int> {
    override suspend fun transform(input: AddProductWishListMutation.Data): Int =
        input.wishlists.addProduct?.wishlist?.productCount ?: throw NullDataThrowable()
}
