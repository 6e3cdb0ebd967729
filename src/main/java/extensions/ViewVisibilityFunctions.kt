package extensions

import android.view.View

/**
 * Shows [view], or hides it and takes it out of the layout (GONE).
 */
fun setVisible(view: View, show: Boolean) = view.setVisible(show)
