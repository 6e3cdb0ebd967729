/*
 * One-off UI effect asking the screen to update the promotion item checkbox in product details.
 */
package app.productdetails

import app.ui.mvi.UiEffect

sealed interface PromotionEvent : UiEffect {

    data object UpdateProductDetailsPromotionItemCheckBox : PromotionEvent
}
