/*
 * Callbacks for reporting promotion banner views and clicks by banner type.
 */
package app.di.factory2

import banner.BannerType

interface PromotionEvents {
    fun trackPromotionClick(promotionType: BannerType)
    fun trackPromotionView(promotionType: BannerType)
}
