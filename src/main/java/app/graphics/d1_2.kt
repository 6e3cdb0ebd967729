package app.graphics

/**
 * app.graphics.d1_2 is Compose's Color.
 */
typealias d1_2 = androidx.compose.ui.graphics.Color
