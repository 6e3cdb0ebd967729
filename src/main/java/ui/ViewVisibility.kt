package ui

import android.view.View
import extensions.setVisible as setShown

/**
 * Shows the view, or hides it and takes it out of the layout (GONE).
 */
infix fun View.setVisible(show: Boolean) = setShown(show)
