/*
 * Gives this package's MVI names to the app.mvi types; UiState and BlockState are the same type.
 */
package mvi

typealias UiState = app.mvi.UiState

typealias BlockState = app.mvi.UiState

typealias UiEffect = app.mvi.UiEffect

typealias UiAction = app.mvi.UiAction

typealias SideEffect = app.mvi.SideEffect

typealias LifecycleEvent = app.mvi.LifecycleEvent

typealias ViewModelFactoryResult<BS, I, SE> = app.mvi.ViewModelFactoryResult<BS, I, SE>
