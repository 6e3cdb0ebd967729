package uiextensions

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Pads an overlay at the top and bottom by the system bars, so that it is laid out between the
 * status bar and the navigation bar; the sides are left as they are.
 */
class VerticalOverlayListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(top = systemBarInsets.top, bottom = systemBarInsets.bottom)
        return insets
    }
}
