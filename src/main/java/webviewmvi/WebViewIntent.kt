package webviewmvi

import app.mvi.UiAction

/** The in-app web view's intents under the names its fragment sends them: its view model's [app.webview.viewmodel.WebViewIntent]. */
object WebViewIntent {
    val ToolbarIconTapped: UiAction = app.webview.viewmodel.WebViewIntent.OnToolbarNavIconClicked
}
