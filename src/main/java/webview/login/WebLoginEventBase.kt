/*
 * Adds an internal load event to the login event hierarchy, and the view model dispatches it when
 * it is created.
 */
package webview.login

sealed class WebLoginEventBase : WebLoginEvent {
    object LoadEvent : WebLoginEventBase()
}
