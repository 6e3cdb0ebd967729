/*
 * Extracts wish-list products from a products-by-ids query result and maps each one through
 * WishListProductMapper.
 */
package app.di.providers

import accessory.query.ElnoNoProductsQuery
import app.product2.SummarisedProduct
import app.wishlist.mapper.WishListProductMapper
import networking.SuspendTransformer

class WishListProductsMapper(
    private val wishListProductDataToDomainMapper: WishListProductMapper
) : SuspendTransformer<ElnoNoProductsQuery.Data, List<SummarisedProduct>> {

    override suspend fun transform(input: ElnoNoProductsQuery.Data): List<SummarisedProduct> {
        // Null entries, entries without wishListProduct and results mapped to null are dropped,
        // and a null list yields an empty list.
        return input.productsByIds
            ?.mapNotNull { it?.wishListProduct }
            ?.mapNotNull { wishListProductDataToDomainMapper.map(it) }
            .orEmpty()
    }
}
