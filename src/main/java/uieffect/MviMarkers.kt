/*
 * Gives app.mvi's UiEffect marker a name in the uieffect package.
 */
package uieffect

typealias UiEffect = app.mvi.UiEffect
