package app.webview.state

import app.screen.ScreenViewModel

internal class WebViewStateHolder {
    /**
     * Exposed as a plain field so Java callers can read it without a getter.
     */
    @JvmField
    val state = xi1.a_2<ScreenViewModel.Factory>()
}
