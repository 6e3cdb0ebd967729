/*
 * User actions fed into the promotion screen: USP and item clicks carrying product ids, the
 * TelnoRa checkbox toggle, and email editing and confirmation. The two events without a payload
 * are data objects whose toString returns their own names.
 */
package app.promotion.ui

import mvi.UiAction

sealed interface PromotionViewEvent : UiAction {

    data class OnNortonUspClick(
        val mainProductId: String
    ) : PromotionViewEvent

    data class OnNespressoPromotionItemClick(
        val mainProductId: String
    ) : PromotionViewEvent

    data class OnFreeWithUspClick(
        val promotionProductId: String
    ) : PromotionViewEvent

    data object OnTelnoRaCheckBoxClick : PromotionViewEvent {
        override fun toString(): String = "OnTelnoRaCheckBoxClick"
    }

    data class OnEmailValueChange(
        val email: String
    ) : PromotionViewEvent

    data object OnEmailConfirmClick : PromotionViewEvent {
        override fun toString(): String = "OnEmailConfirmClick"
    }
}
