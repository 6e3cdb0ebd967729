package extensions

import android.view.View
import android.webkit.WebView
import app.ui.confetti.setWebViewDarkMode as allowDarkening
import ui.applyStatusBarPadding

// The write review's names for the web view screens' helpers (ui's): the toolbar padded below the
// status bar, the page darkened in dark mode.
fun View.setInsetsListenerA() = applyStatusBarPadding()

fun WebView.setWebViewDarkMode(isDarkMode: Boolean) = allowDarkening(isDarkMode)
