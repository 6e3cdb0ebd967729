package app.compose.screen.layout

/**
 * Any [ActionViewModel], under the untyped name that the composed specifications' sheet gives its
 * view model (`getViewModel(): BaseViewModel`).
 */
typealias BaseViewModel = ActionViewModel<*, *, *>
