/*
 * Adapts a suspend handler for ProductEffect into a general UiEffect handler, forwarding product
 * effects and rejecting every other effect type.
 */
package eu.telmetix.shop.presentation.product

import mvi.UiEffect

class AccessoryCompatibilityStartCoroutine(
    private val viewStartedCoroutine: suspend (ProductEffect) -> Unit,
) : suspend (UiEffect) -> Unit {
    override suspend fun invoke(uiEffect: UiEffect) {
        when (uiEffect) {
            is ProductEffect -> {
                viewStartedCoroutine.invoke(uiEffect)
            }
            else -> {
                // error throws IllegalStateException, so a non-product effect aborts the calling
                // coroutine.
                error("Wrong type")
            }
        }
    }
}
