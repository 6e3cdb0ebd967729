package app.ui.theme2

/**
 * The palette's name for this package's colour scheme: the ColorSet that ColorSchemes holds.
 */
typealias ColorScheme = ColorSet
