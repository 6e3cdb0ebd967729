/*
 * An empty UiState with no fields, used as ScreenEventHandler's starting state.
 */
package feature.handler

import mvi.UiState

class NoOpEffect: UiState
