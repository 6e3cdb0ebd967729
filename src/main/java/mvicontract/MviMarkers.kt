package mvicontract

typealias UiAction = app.mvi.UiAction

typealias UiEffect = app.mvi.UiEffect

typealias UiState = app.mvi.UiState

/** A screen's state as the in-app web view's fragment renders it. */
typealias BlockState = app.mvi.UiState

/** A screen's one-off effect as the in-app web view's fragment performs it. */
typealias SideEffect = app.mvi.UiEffect
