package mvi

typealias UiState = app.mvi.UiState

typealias UiEffect = app.mvi.UiEffect

typealias UiAction = app.mvi.UiAction
