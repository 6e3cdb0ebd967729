/*
 * Turns promotion banner views and clicks into promo card analytics events sent through the shared
 * Tracker. Samsung and Huawei phone repair banners both map to the repairs sub-feature, and screen
 * protector banners map to the screen protectors sub-feature. Any other banner type sends nothing.
 * Views and clicks use separate sub-feature enums, so a new banner type needs a branch in both
 * methods.
 */
package app.di.factory2

import app.analytics.events.PromoCardEvent
import app.analytics6.Tracker
import banner.BannerType

internal class PromotionTracker(private val tracker: Tracker) : PromotionEvents {
    /**
     * A view reports a Show event.
     */
    override fun trackPromotionView(promotionType: BannerType) {
        // Null marks a banner type that is not reported.
        val promoSubFeatureShown = when (promotionType) {
            BannerType.SAMSUNG_PHONE_REPAIR, BannerType.HUAWEI_PHONE_REPAIR -> PromoCardEvent.PromoSubFeatureShown.REPAIRS
            BannerType.SCREEN_PROTECTOR -> PromoCardEvent.PromoSubFeatureShown.SCREENPROTECTORS
            else -> null
        }
        if (promoSubFeatureShown != null) {
            tracker.trackEvent(PromoCardEvent.Show(promoSubFeatureShown))
        }
    }

    /**
     * A click reports SelectContent with an empty promoCard.
     */
    override fun trackPromotionClick(promotionType: BannerType) {
        when (promotionType) {
            BannerType.SAMSUNG_PHONE_REPAIR, BannerType.HUAWEI_PHONE_REPAIR -> {
                tracker.trackEvent(
                    PromoCardEvent.SelectContent(
                        promoCard = "",
                        promoSubFeature = PromoCardEvent.PromoSubFeature.REPAIRS
                    )
                )
            }
            BannerType.SCREEN_PROTECTOR -> {
                tracker.trackEvent(
                    PromoCardEvent.SelectContent(
                        promoCard = "",
                        promoSubFeature = PromoCardEvent.PromoSubFeature.SCREENPROTECTORS
                    )
                )
            }
            else -> Unit
        }
    }
}
