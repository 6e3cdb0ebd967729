package app.mvi

/**
 * Turns a screen's current state into its next one.
 */
interface Reducer {
    fun reduce(state: UiState): UiState
}
