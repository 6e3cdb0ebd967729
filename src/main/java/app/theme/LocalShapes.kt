package app.theme

/**
 * The components' shapes under the name these screens read them by: the shape tokens' local.
 */
val LocalShapes get() = LocalShapeTokens
