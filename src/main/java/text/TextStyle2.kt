package text

/**
 * The callers' name for Compose's text style.
 */
typealias TextStyle2 = androidx.compose.ui.text.TextStyle
