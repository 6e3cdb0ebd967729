package extensions

import android.content.res.Configuration
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import app.ui.confetti.setViewInsetsListener

/**
 * Whether the app shows its light theme, that is the configuration is not in night mode.
 */
val Fragment.isLightMode: Boolean
    get() = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES

/**
 * Whether the app shows its light theme, that is the configuration is not in night mode.
 */
@JvmName("isInLightMode")
fun Fragment.isLightMode(): Boolean = isLightMode

/**
 * Whether the app shows its dark theme, that is the configuration is in night mode.
 */
val Fragment.isDarkMode: Boolean
    get() = !isLightMode

/**
 * Whether the app shows its dark theme, that is the configuration is in night mode.
 */
@JvmName("isInDarkMode")
fun Fragment.isDarkMode(): Boolean = isDarkMode

/**
 * Colours the status bar of the fragment's window with the colour that the theme gives [attrRes],
 * with dark status bar icons when [isLightStatusBar] is true and light ones otherwise.
 */
fun Fragment.applyStatusBarColor(@AttrRes attrRes: Int, isLightStatusBar: Boolean) {
    val window = requireActivity().window
    window.statusBarColor = window.decorView.getColorFromAttr(attrRes)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar
}

/**
 * Gives the status bar of the fragment's window dark icons when [isLight] is true and light ones
 * otherwise, and answers whether it had dark icons before, so that a screen can put it back.
 */
fun Fragment.updateLightStatusBars(isLight: Boolean): Boolean {
    val window = requireActivity().window
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    val wasLight = controller.isAppearanceLightStatusBars
    controller.isAppearanceLightStatusBars = isLight
    return wasLight
}

/**
 * Pads the view by the system bars' insets on every side.
 */
fun View.setInsetsListener() = setViewInsetsListener()
