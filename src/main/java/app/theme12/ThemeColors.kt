package app.theme12

/**
 * The callers' name for the theme colours of app.theme4, the fullest of the ThemeColors objects.
 */
typealias ThemeColors = app.theme4.ThemeColors
