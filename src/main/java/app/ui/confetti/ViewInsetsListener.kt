package app.ui.confetti

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Pads the view by the system bars' insets on every side.
 */
internal class ViewInsetsListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(
            left = systemBarInsets.left,
            top = systemBarInsets.top,
            right = systemBarInsets.right,
            bottom = systemBarInsets.bottom
        )
        // Insets are returned unconsumed so other views still receive them.
        return insets
    }
}

/**
 * The other names ViewExt gives the same WindowInsets listener.
 */
internal typealias FacetsResponse = ViewInsetsListener
internal typealias ExplanationMetaDataAdapter = ViewInsetsListener
