package app.address

/**
 * Three plain lines with no nullability; an unused line is still a non-null string.
 */
data class Address(
    val line1: String,
    val line2: String,
    val line3: String,
)
