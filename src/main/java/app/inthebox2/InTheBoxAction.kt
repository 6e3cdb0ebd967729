/*
 * Lists the side effects the in-the-box block emits: opening a manual link, or navigating to a
 * promotion screen.
 */
package app.inthebox2

import mvi.UiEffect

sealed interface InTheBoxAction : UiEffect {

    data class OpenManual(
        val url: String
    ) : InTheBoxAction

    data class ToNortonExplanation(
        val mainProductId: String
    ) : InTheBoxAction

    data class ToPromotionProductDetails(
        val promotionProductId: String
    ) : InTheBoxAction
}
