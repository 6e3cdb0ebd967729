/*
 * Side effects of the detail view model; ToLink carries the url the screen should open.
 */
package eu.telmetix.shop.selretec.presentation.blocks.textimage

import contract.UiEffect

sealed class TextImageDetailSideEffect : UiEffect {
    data class ToLink(val url: String) : TextImageDetailSideEffect()
}
