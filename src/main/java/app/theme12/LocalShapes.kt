package app.theme12

import app.theme.LocalShapeTokens

/**
 * The components' shapes under the name these screens read them by: app.theme's shape tokens.
 */
val LocalShapes get() = LocalShapeTokens
