/*
 * Immutable item with id, label and path; equality compares all three.
 */
package app.navigation4

data class BeldaRiaItem(
    val id: String,
    val label: String,
    val path: String,
)
