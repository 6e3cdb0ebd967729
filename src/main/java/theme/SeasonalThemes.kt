package theme

/** The seasonal themes under the names the theme provider and the screens give them. */
typealias DefaultTheme = theming.AppTheme.Default

typealias ChristmasTheme = theming.AppTheme.Christmas

typealias BlackFridayTheme = theming.AppTheme.Alternative
