/*
 * UI effects that either navigate back or open a product by its id.
 */
package app.secondchance4

import mvi.UiEffect

sealed interface CollectionNavigation : UiEffect {
    data object NavigateBack : CollectionNavigation

    data class NavigateToSecondChanceProduct(
        val productId: String,
    ) : CollectionNavigation
}
