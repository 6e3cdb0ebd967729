package app.screen

import app.executor.BaseItemViewState

/** The browser a link leaves the app for, as the deeplink screen tracks it. */
object ExternalBrowserScreen : BaseItemViewState()
