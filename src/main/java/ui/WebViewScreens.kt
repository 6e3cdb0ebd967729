package ui

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.ui.confetti.setWebViewDarkMode as allowDarkening
import extensions.isDarkMode as isInDarkMode
import extensions.setInsetsListener

// The web view screens' names (the discounts): the toolbar padded by the system bars, the page
// darkened in dark mode.
fun View.applyWindowInsets() = setInsetsListener()

fun Fragment.isDarkMode(): Boolean = isInDarkMode()

fun WebView.setWebViewDarkMode(isDarkMode: Boolean) = allowDarkening(isDarkMode)
