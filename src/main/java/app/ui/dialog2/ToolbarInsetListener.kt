/*
 * Makes the toolbar taller by the status bar height and pads its top by that height, keeping
 * toolbarHeight for the content. For example, a 63 px inset and toolbarHeight 56 give height 119
 * and top padding 63.
 */
package app.ui.dialog2

import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class ToolbarInsetListener(
    private val toolbarHeight: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        view.layoutParams.also {
            // This cast throws if the parent gives the view layout params without margins.
            val marginLayoutParams = it as ViewGroup.MarginLayoutParams
            marginLayoutParams.height = statusBarInsets.top + toolbarHeight
            view.layoutParams = marginLayoutParams
        }
        view.setPadding(
            view.paddingLeft,
            statusBarInsets.top,
            view.paddingRight,
            view.paddingBottom
        )
        return insets
    }
}
