package mapper

import accessory.query.RemoveProductFromWishListMutation
import eu.telmetix.shop.common.domain.errors.NullDataThrowable
import networking.SuspendTransformer

/**
 * The number of products left on the wishlist after the removal; a response without the wishlist
 * is a failure.
 */
class RemoveProductDataToDomainMapper : SuspendTransformer<RemoveProductFromWishListMutation.Data, Int> {
    override suspend fun transform(input: RemoveProductFromWishListMutation.Data): Int =
        input.wishlists.removeProduct?.wishlist?.productCount ?: throw NullDataThrowable()
}
