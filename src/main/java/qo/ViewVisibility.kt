package qo

import android.view.View
import extensions.setVisible as setShown

/**
 * Shows the view, or hides it and takes it out of the layout (GONE).
 */
fun View.setVisible(show: Boolean) = setShown(show)
