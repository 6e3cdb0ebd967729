/*
 * Gives app.mvi's UI effect type a name in this package.
 */
package feature.handler

typealias UiEffect = app.mvi.UiEffect
