package app.webview.viewmodel

import app.compose.screen.BaseViewModel
import app.mvi.UiState

/** The page has loaded: the state the view model moves to from [WebViewState.Loading]. */
internal class ToLoadedStateMapper : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState = WebViewState.Loaded
}

/** [BaseViewModel.sendSideEffect] under the argument name the view model gives it. */
internal suspend fun BaseViewModel<UiState, app.mvi.UiAction, app.mvi.UiEffect>.sendSideEffect(EFFECT: app.mvi.UiEffect) =
    sendSideEffect(effect = EFFECT)
