package app.mvi

/**
 * What a view model sends to its screen once: the screen's effects.
 */
typealias SideEffect = UiEffect
