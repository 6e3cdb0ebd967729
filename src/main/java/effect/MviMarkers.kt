/*
 * Lets code in the effect package name app.mvi.UiEffect simply as UiEffect.
 */
package effect

typealias UiEffect = app.mvi.UiEffect
