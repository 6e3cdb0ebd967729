package app.graphics

/**
 * app.graphics.h2_2 is Compose's Shape in the Kotlin files that import it (the avatar shape of the
 * theme's shape tokens). Java files that name it mean colors or styles there.
 */
typealias h2_2 = androidx.compose.ui.graphics.Shape
