package app.mvi

/**
 * A one-off effect a view model sends its screen: a UiEffect.
 */
typealias SideEffect = UiEffect
