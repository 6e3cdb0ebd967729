package app.handlers

/**
 * app.handlers.c0_2 is Compose's TextStyle in the Kotlin files that import it (text style
 * providers). The Java files that name it mean other types (colors, shapes) and name them there.
 */
typealias c0_2 = androidx.compose.ui.text.TextStyle
