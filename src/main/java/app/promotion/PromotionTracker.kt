package app.promotion

import app.productdetails.ProductPlusModalState

/**
 * Reports what happens to a product plus promotion: that it was shown, and that the customer
 * accepted it.
 */
interface PromotionTracker {
    fun trackImpression(state: ProductPlusModalState.Loaded)

    fun trackSuccess(state: ProductPlusModalState.Loaded)
}
