/*
 * A hot relay that passes ScreenViewModel.Factory values to current subscribers only.
 */
package app.webview.state

import app.screen.ScreenViewModel
import com.jakewharton.rxrelay3.PublishRelay

internal class WebViewStateHolder {
    @JvmField
    val state = PublishRelay.create<ScreenViewModel.Factory>()
}
