package app.address

/**
 * Three plain lines with no nullability; an unused line is still a non-null string.
 */
data class Address(
    val line1: String,
    val line2: String,
    val line3: String,
) {
    /** The address's lines that hold text, on one line each (the in-store opening hours section's address). */
    val text: String get() = listOf(line1, line2, line3).filter { it.isNotBlank() }.joinToString("\n")
}
