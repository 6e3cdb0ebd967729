package app.mvi

/**
 * Marks the state that a screen renders.
 */
interface UiState
