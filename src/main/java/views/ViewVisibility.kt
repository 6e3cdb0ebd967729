package views

import android.view.View
import extensions.setVisible as setShown

/**
 * Shows the view, or hides it and takes it out of the layout (GONE).
 */
fun View.setVisible(show: Boolean) = setShown(show)

/**
 * The same, called as ViewVisibility.setVisible(view, show) by the views that name it so.
 */
object ViewVisibility {
    @JvmStatic
    fun setVisible(view: View, show: Boolean) = view.setShown(show)
}
