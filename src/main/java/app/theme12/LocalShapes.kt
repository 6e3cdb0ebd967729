package app.theme12

/**
 * The components' shapes under the names these screens read them by: app.theme's shape tokens.
 */
val LocalShapes get() = app.theme.LocalShapeTokens

val LocalShapeTokens get() = app.theme.LocalShapeTokens
