/*
 * Exposes the app's MVI UI effect type in this package under the same name.
 */
package calrorel

typealias UiEffect = app.mvi.UiEffect
