/*
 * Screen state holding a screen name string; equality and copy compare that name.
 */
package app.screen

import app.executor.BaseItemViewState

data class WebViewScreen(val screenName: String) : BaseItemViewState()
