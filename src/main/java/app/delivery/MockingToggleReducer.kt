package app.delivery

import k01.UiState

/** Reducer that replaces the mocking flag of [content]. */
class MockingToggleReducer(
    private val content: OrderMockState.Content,
    private val isEnabled: Boolean,
) : (UiState) -> OrderMockState.Content {
    /**
     * Copies the captured content and ignores state, so any later change to state is overwritten.
     */
    override fun invoke(state: UiState): OrderMockState.Content =
        content.copy(orderMockingEnabled = isEnabled)
}
