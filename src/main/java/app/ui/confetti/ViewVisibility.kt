package app.ui.confetti

import android.view.View

/**
 * Shows the view, or hides it and takes it out of the layout (GONE), as [setVisible] does.
 */
fun View.setVisibleOrGone(show: Boolean) = setVisible(show)

/** Shows the view, or hides it and takes it out of the layout (GONE). */
fun View.visibleIf(show: Boolean) = setVisible(show)

/** Forwards the view's clicks to [onClick], as [setOnClick] does. */
fun View.onClick(onClick: (View) -> Unit) = setOnClick(onClick)
