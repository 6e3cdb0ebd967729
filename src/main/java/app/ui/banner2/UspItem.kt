package app.ui.banner2

/**
 * A unique selling point: the text of the delivery header with its icon.
 */
data class UspItem(
    val iconType: IconType,
    val text: String,
)
