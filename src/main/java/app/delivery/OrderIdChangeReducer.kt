package app.delivery

import k01.UiState

/** Reducer that replaces the order id of [content]. */
class OrderIdChangeReducer(
    private val content: OrderMockState.Content,
    private val orderId: String,
) : (UiState) -> OrderMockState.Content {
    /**
     * Ignores state and copies the captured content, dropping any newer fields.
     */
    override fun invoke(state: UiState) =
        content.copy(currentOrderId = orderId)
}
