package extensions

import android.view.View

/**
 * Shows the view, or hides it and takes it out of the layout (GONE).
 */
fun View.setVisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
