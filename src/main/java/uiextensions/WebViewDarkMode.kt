package uiextensions

import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.ui.confetti.setWebViewDarkMode as allowDarkening
import extensions.isDarkMode as isInDarkMode

// The my information screen's names: whether the app shows its dark theme, and the page darkened with it.
val Fragment.isDarkMode: Boolean get() = isInDarkMode

fun WebView.setWebViewDarkMode(isDarkMode: Boolean) = allowDarkening(isDarkMode)
