package app.ui.confetti

import androidx.fragment.app.Fragment
import eu.telmetix.shop.R
import extensions.applyStatusBarColor
import extensions.isLightMode

/**
 * Puts the status bar of the fragment's window back to the theme's default colour, with dark icons
 * in the light theme and light icons in the dark one.
 */
fun Fragment.resetStatusBarAppearance() = applyStatusBarColor(R.attr.colorStatusBarDefault, isLightMode)
