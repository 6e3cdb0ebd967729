/*
 * Load states for one product; every variant exposes productId, and only Content carries the
 * collection view state.
 */
package app.secondchance4

import mvi.UiState

sealed interface ProductLoadState : UiState {
    val productId: String

    data class Loading(
        override val productId: String,
    ) : ProductLoadState

    data class Error(
        override val productId: String,
    ) : ProductLoadState

    data class Content(
        override val productId: String,
        val collection: SecondChanceCollectionViewState,
    ) : ProductLoadState
}
