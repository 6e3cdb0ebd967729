package size

/**
 * A width and height in dp.
 */
data class Size(
    val width: Int,
    val height: Int,
)
