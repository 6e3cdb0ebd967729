package ui

import android.view.View
import android.webkit.WebView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.ui.confetti.setWebViewDarkMode
import extensions.isDarkMode
import extensions.setInsetsListener
import insets.ContainerInsetsListener

/** Pads the view by the system bars' insets. */
fun View.applyWindowInsetsPadding() = setInsetsListener()

/** Pads a toolbar by the status bar (and the side bars), so it stays below the status bar. */
fun View.applyStatusBarPadding() = ViewCompat.setOnApplyWindowInsetsListener(this, ContainerInsetsListener())

/** The same as [applyStatusBarPadding], under the name the toolbars of the sub menu and search screens call. */
fun View.setInsetsListenerA() = applyStatusBarPadding()

/** How a screen's web view shows its pages: darkened while the app is in dark mode. */
data class WebViewStyle(val isDarkMode: Boolean)

fun Fragment.webViewStyle() = WebViewStyle(isDarkMode())

fun WebView.applyStyle(style: WebViewStyle) = setWebViewDarkMode(style.isDarkMode)
