/*
 * Gives app.mvi's UiAction marker a name in the uiaction package.
 */
package uiaction

typealias UiAction = app.mvi.UiAction
