/*
 * Identifies a brand by its id, with a name that may be null.
 */
package app.product2

data class Brand(
    val id: String,
    val name: String?
)
