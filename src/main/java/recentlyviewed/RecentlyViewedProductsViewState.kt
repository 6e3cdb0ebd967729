package recentlyviewed

import app.recentlyviewed.RecentlyViewedProduct
import productcard.ProductCarouselItem

/** The recently viewed products row. */
data class RecentlyViewedProductsViewState(val items: List<ProductCarouselItem>)

/**
 * Maps recently viewed products to carousel items; a product whose id is in
 * [wishListedProductIds] is shown as wish-listed, and null ids leave the wish-list state unknown.
 */
interface RecentlyViewedProductsMapper {
    fun map(products: List<RecentlyViewedProduct>, wishListedProductIds: List<String>?): List<ProductCarouselItem>
}
