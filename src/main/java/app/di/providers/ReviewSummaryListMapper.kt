/*
 * Maps a product's accessory categories to AccessoryGroup items, one per category, in source
 * order.
 */
package app.di.providers

import accessory.query.ProductAccessoryCategoriesQuery
import app.product2.AccessoryGroup
import networking.SuspendTransformer

class ReviewSummaryListMapper : SuspendTransformer<ProductAccessoryCategoriesQuery.Data, List<AccessoryGroup>> {
    /**
     * A null product or a null category list yields an empty list rather than null.
     */
    override suspend fun transform(o: ProductAccessoryCategoriesQuery.Data): List<AccessoryGroup> =
        o.product?.accessoryCategories.orEmpty()
            .map {
                // The slug is the string form of filterSetPath, and imageId comes from the
                // category image.
                AccessoryGroup(
                    title = it.name,
                    slug = it.filterSetPath.toString(),
                    imageId = it.image.id,
                    numberOfResults = it.productCount,
                )
            }
}
