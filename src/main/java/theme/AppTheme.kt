package theme

/**
 * The app's seasonal theme under the package the product hub names it from.
 */
typealias AppTheme = theming.AppTheme
