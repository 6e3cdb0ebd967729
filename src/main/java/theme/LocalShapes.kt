package theme

import app.theme.LocalShapeTokens as AppShapeTokens

/**
 * The components' shapes under the names the screens read them by: app.theme's shape tokens.
 */
val LocalShapes get() = AppShapeTokens

val LocalShapeTokens get() = AppShapeTokens
