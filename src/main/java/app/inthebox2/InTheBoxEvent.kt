/*
 * User interactions from the in-the-box block, carrying either the manual url or the promotion id
 * and type.
 */
package app.inthebox2

import promotion.PromotionType
import mvi.UiAction

sealed interface InTheBoxEvent : UiAction {

    data class ManualClicked(
        val url: String
    ) : InTheBoxEvent

    data class FreePromotionClicked(
        val promotionProductId: String,
        val type: PromotionType
    ) : InTheBoxEvent
}
