/*
 * UI actions for the collection screen: dismissing it, picking a product state, clicking an
 * indexed value for a product, and confirming a product.
 */
package app.secondchance4

import mvi.UiAction
import product.ProductState

sealed interface CollectionEvent : UiAction {
    data object OnDismiss : CollectionEvent

    data class OnProductStateClicked(
        val state: ProductState,
    ) : CollectionEvent

    data class OnValueClicked(
        val index: Int,
        val productId: String,
    ) : CollectionEvent

    data class OnConfirmClicked(
        val productId: String,
    ) : CollectionEvent
}
