/*
 * Converts a PromotionalContent into a PromoContent holding an optional icon and an optional
 * label. Each part is built only when its wrapper is present. Both texts fall back to the promo
 * details title when their own text fails TextChecks.hasContent. A NullPointerException thrown
 * anywhere during mapping is logged as a warning and makes the whole result null, so callers get
 * either both parts or nothing.
 */
package app.di.providers

import app.catalog.search2.PromotionalContent
import app.product2.PromoContent
import app.product2.PromoDetails
import app.product2.PromoIcon2
import app.product2.PromoLabel2
import logging.Logger
import textutil.TextChecks

internal class PromotionalContentMapper(
        private val logger: Logger
) {

    fun map(promotionalContent: PromotionalContent): PromoContent? {
        return try {
            // The url becomes the text "null" when the icon has no image, since toString is called
            // on a nullable value.
            val promoIcon = promotionalContent.promoIcon?.let { promoIconWrapper ->
                PromoIcon2(
                        label = with  (promoIconWrapper.promoIcon) {
                            // The icon label is altText when it has content, otherwise the details
                            // title, or null when there are no details.
                            altText.takeIf { TextChecks.hasContent(it) } ?: details?.promoDetails?.title
                        },
                        url = promoIconWrapper.promoIcon.image?.url.toString(),
                        details = promoIconWrapper.promoIcon.details?.let {
                            PromoDetails(
                                    it.promoDetails.title,
                                    it.promoDetails.explanation
                            )
                        }
                )
            }

            val promoLabel = promotionalContent.promoLabel?.let { promoLabelWrapper ->
                PromoLabel2(
                        label = with (promoLabelWrapper.promoLabel) {
                            // The label follows the same rule as the icon: its own text when it
                            // has content, else the details title, else null.
                            label.takeIf { TextChecks.hasContent(it) } ?: details?.promoDetails?.title
                        },
                        details = promoLabelWrapper.promoLabel.details?.let {
                            PromoDetails(
                                    it.promoDetails.title,
                                    it.promoDetails.explanation
                            )
                        }
                )
            }
            PromoContent(icon = promoIcon, label = promoLabel)
        } catch (npe: NullPointerException) {
            // This catch covers the icon and the label together, so a failure in either discards
            // both.
            logger.logWarning("PromotionalContentDataToDomainMapper: $npe")
            null
        }
    }
}
