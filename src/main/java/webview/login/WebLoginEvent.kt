/*
 * Defines the user action the web login screen accepts, which is a click.
 */
package webview.login

import mvi.UiAction

sealed interface WebLoginEvent : UiAction {
    object ClickEvent : WebLoginEvent
}
