package domain

/**
 * A television's screen diagonal in inches and centimetres (from ScreenSize).
 */
data class TelevisionScreenSize(
    val inch: Int,
    val cm: Int
)
