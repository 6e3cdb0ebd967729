/*
 * Screen state: Loading while the store is read, then Content holding the flag, status and id.
 */
package app.delivery

import k01.UiState

sealed interface OrderMockState : UiState {
    data object Loading : OrderMockState
    data class Content(
        val orderMockingEnabled: Boolean,
        val currentOrderStatus: String,
        val currentOrderId: String,
    ) : OrderMockState
}
