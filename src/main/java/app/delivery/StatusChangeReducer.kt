package app.delivery

import k01.UiState

/** Reducer that replaces the order status of [content]. */
class StatusChangeReducer(
    private val content: OrderMockState.Content,
    private val status: String,
) : (UiState) -> OrderMockState.Content {
    /**
     * Built from the captured content; the incoming state is ignored and its other fields
     * replaced.
     */
    override fun invoke(state: UiState): OrderMockState.Content =
        content.copy(currentOrderStatus = status)
}
