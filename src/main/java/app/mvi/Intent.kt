package app.mvi

/**
 * What a view model receives: the screen's actions.
 */
typealias Intent = UiAction
