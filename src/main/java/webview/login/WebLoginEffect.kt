/*
 * Defines the one-off effect that the web login screen can emit, which is a single navigation
 * signal.
 */
package webview.login

import mvi.UiEffect

sealed interface WebLoginEffect : UiEffect {
    object NavigateEffect : WebLoginEffect
}
