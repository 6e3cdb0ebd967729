/*
 * Lets this package name app.mvi's UiAction directly.
 */
package app.ui.generated

typealias UiAction = app.mvi.UiAction
