package extensions

import android.view.View
import ui.applyWindowInsets as applySystemWindowInsets
import uiutils.applyStatusBarInsets as applyStatusBarPadding

/** Pads this view by the system bars' insets, as `ui.applyWindowInsets` does (the filter screen's root). */
fun View.applyWindowInsets() = applySystemWindowInsets()

/** Pads this view by the status bar's inset, as `uiutils.applyStatusBarInsets` does (the filter screen's toolbar). */
fun View.applyStatusBarInsets() = applyStatusBarPadding()
