package mapper

import accessory.query.WishListQuery
import app.product2.SummarisedProduct
import app.wishlist.mapper.WishListProductMapper
import networking.SuspendTransformer

/**
 * The wishlist's products as summaries, in the list's order; no wishlist gives an empty list.
 */
class WishListDataToDomainMapper(
    private val wishListProductMapper: WishListProductMapper,
) : SuspendTransformer<WishListQuery.Data, List<SummarisedProduct>> {
    override suspend fun transform(input: WishListQuery.Data): List<SummarisedProduct> =
        input.wishlist?.products.orEmpty().map { wishListProductMapper.map(it.wishListProduct) }
}
