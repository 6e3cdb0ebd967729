package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.ui.confetti.ViewInsetsListener
import keyboard.KeyboardInsetsListener

/**
 * Pads a bottom sheet dialog's container by the system bars' top and side insets, so the sheet
 * stays below the status bar; the bottom is left to the sheet's content.
 */
class ContainerInsetsListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(left = systemBarInsets.left, top = systemBarInsets.top, right = systemBarInsets.right)
        return insets
    }
}

/**
 * Pads a bottom sheet's content at the bottom by the navigation bar, or by the soft keyboard
 * while that is shown and taller.
 */
class ContentInsetsListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navigationBarBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        view.updatePadding(bottom = maxOf(navigationBarBottom, imeBottom))
        return insets
    }
}

/**
 * The other name the compose bottom sheet gives the sheet container's listener.
 */
typealias SheetInsetsListener = ContainerInsetsListener

/**
 * The checkout web view's listener: it keeps the page's lower part above the soft keyboard.
 */
typealias WebViewInsetsListener = KeyboardInsetsListener

/**
 * The full-screen image pager's listener: it pads the view by the system bars on every side.
 */
internal typealias ApplyInsetsListener = ViewInsetsListener
