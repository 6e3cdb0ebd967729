/*
 * Maps each domain promo icon variant to a UI promo item in one when expression. Text and image
 * icons carry their own content, two variants resolve localized strings, and the rest map to fixed
 * item objects.
 */
package app.promo.viewstate

import app.common2.StringResolver
import app.di2.ImageUrlBuilder
import app.product2.PromoIcon
import app.ui.promo2.PromoItem
import eu.telmetix.shop.R

class PromoLabelMapper(
    private val resources: StringResolver,
    private val priceFormatter: ImageUrlBuilder
) {
    fun map(promoIcon: PromoIcon): PromoItem {
        return when (promoIcon) {
            is PromoIcon.TextPromoIcon -> {
                PromoItem.PromoLabel2(promoIcon.text)
            }
            is PromoIcon.ImagePromoIcon -> {
                // A direct image URL takes priority. Only when it is null is a URL built from the
                // image id through the builder.
                promoIcon.imageUrl?.let { url -> PromoItem.PromoIcon(url) }
                    ?: PromoItem.PromoIcon(priceFormatter.promoIconUrl(promoIcon.imageId))
            }
            is PromoIcon.NewIcon -> {
                PromoItem.Dismissed
            }
            is PromoIcon.BestsellerIcon -> {
                PromoItem.Shown
            }
            is PromoIcon.NoneIcon -> {
                PromoItem.PromoLabel2(resources.getResourceString(R.string.promo_label_action_price))
            }
            is PromoIcon.ExclusiveIcon -> {
                PromoItem.PreorderPromoLabel(resources.getResourceString(R.string.promo_label_preorder))
            }
            // There is no is-check here, so this branch matches by equality and only fires for
            // that single object value.
            PromoIcon.ClearanceIcon -> {
                PromoItem.Hidden
            }
        }
    }
}
