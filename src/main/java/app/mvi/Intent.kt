package app.mvi

/**
 * What a screen sends its view model: a UiAction.
 */
typealias Intent = UiAction
