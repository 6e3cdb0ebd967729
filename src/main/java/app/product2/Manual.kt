/*
 * Holds the url of one manual.
 */
package app.product2

data class Manual(
    val url: String
)
