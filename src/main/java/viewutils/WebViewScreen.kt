package viewutils

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.ui.confetti.setWebViewDarkMode as allowDarkening
import extensions.isDarkMode as isInDarkMode
import extensions.setInsetsListener as padBySystemBars

// The in-app web view's names: the toolbar padded by the system bars, the page darkened in dark mode.
val Fragment.isDarkMode: Boolean
    get() = isInDarkMode

fun View.setInsetsListener() = padBySystemBars()

fun WebView.setWebViewDarkMode(isDarkMode: Boolean) = allowDarkening(isDarkMode)
