/*
 * Maps a ProductQuery result to the product's accessory groups as an AccessoriesByModel. It
 * returns null when there is no product or when the accessory list is null or empty.
 */
package app.di.providers

import accessories.data.AccessoriesByModel
import accessory.query.ProductQuery
import app.product2.AccessoryGroup
import networking.SuspendTransformer

class ReviewsListMapper : SuspendTransformer<ProductQuery.Data, AccessoriesByModel?> {

    override suspend fun transform(input: ProductQuery.Data): AccessoriesByModel? {
        val accessories = input.product?.accessories
        if (accessories.isNullOrEmpty()) {
            return null
        }
        // This elvis gives the compiler a non-null product; the earlier check has already returned
        // when the product is absent.
        val product = input.product ?: return null
        // Only the first product line name is kept, and it is null when that list is null or
        // empty.
        return AccessoriesByModel(
            productId = product.productId.toString(),
            productLineName = product.productLineNames?.firstOrNull(),
            accessories = product.accessories.map { accessory ->
                AccessoryGroup(
                    name = accessory.name,
                    categoryId = accessory.categoryId.toString(),
                    imageUrl = accessory.image.url,
                    groupToken = accessory.groupToken
                )
            }
        )
    }
}
