package theme

/**
 * The text styles these screens read through LocalTypography: app.theme's local (heading, body).
 */
val LocalTypography get() = app.theme.LocalTypography
