package app.graphics

/**
 * app.graphics.p1_2 is Compose's GraphicsLayerScope, the receiver of graphicsLayer blocks; its
 * members under lowered names (k, u) are not settled by their callers.
 */
typealias p1_2 = androidx.compose.ui.graphics.GraphicsLayerScope
