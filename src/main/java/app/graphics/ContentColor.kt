package app.graphics

/**
 * The callers' name for a Compose colour.
 */
typealias ContentColor = androidx.compose.ui.graphics.Color
