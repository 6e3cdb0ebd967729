package ui

import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import extensions.applyStatusBarColor as applyStatusBarAttr

/** Colours the status bar with the theme's [attrRes], its icons for a light or dark mode. */
fun Fragment.applyStatusBarColor(@AttrRes attrRes: Int, lightMode: Boolean) = applyStatusBarAttr(attrRes, lightMode)
