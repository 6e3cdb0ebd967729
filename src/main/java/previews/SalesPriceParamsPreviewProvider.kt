/*
 * Wraps the shared preview product in a vertical product card, with hasFreeShipment cleared to
 * null, and exposes it as PREVIEW_PARAMS.
 */
package previews

import app.facebook2.ProductCard
import common.countable.Countable

class SalesPriceParamsPreviewProvider : Countable<ProductCard> {
    companion object {
        val PREVIEW_PARAMS =
            ProductCard.VerticalProductCard(
                productContent = ProductCardPreviewProvider.PREVIEW_PRODUCT.copy(hasFreeShipment = null),
            )
    }
}
