/*
 * Turns a loaded product-plus modal state into an analytics sub-feature and sends one event for
 * each call. An impression sends a terms-and-conditions selection, and a success sends a consent
 * confirmation. Both when expressions have no else, so they must cover every Loaded variant, and a
 * new variant needs a branch in each.
 */
package app.analytics.tracking

import app.analytics6.Tracker
import app.analytics.events.ProductPlusEvent
import app.productdetails.ProductPlusModalState
import app.promotion.PromotionTracker

class WashingPromotionTracker(private val analyticsTracker: Tracker) : PromotionTracker {
    override fun trackImpression(state: ProductPlusModalState.Loaded) {
        val subFeature = when (state) {
            is ProductPlusModalState.Loaded.Nespresso -> ProductPlusEvent.TermsSubFeature.NESPRESSO
            is ProductPlusModalState.Loaded.Norton -> ProductPlusEvent.TermsSubFeature.NORTON
            is ProductPlusModalState.Loaded.FreeWashing -> ProductPlusEvent.TermsSubFeature.FREE_WASHING
        }
        analyticsTracker.trackEvent(ProductPlusEvent.SelectTermsAndConditions(subFeature))
    }

    override fun trackSuccess(state: ProductPlusModalState.Loaded) {
        val subFeature = when (state) {
            is ProductPlusModalState.Loaded.Nespresso -> ProductPlusEvent.ConsentSubFeature.NESPRESSO
            is ProductPlusModalState.Loaded.Norton -> ProductPlusEvent.ConsentSubFeature.NORTON
            is ProductPlusModalState.Loaded.FreeWashing -> ProductPlusEvent.ConsentSubFeature.FREE_WASHING
        }
        // The consent status is always SUCCESS here, because this method is only the success path.
        analyticsTracker.trackEvent(ProductPlusEvent.ConfirmProductPlusConsent(ProductPlusEvent.ConsentStatus.SUCCESS, subFeature))
    }
}
