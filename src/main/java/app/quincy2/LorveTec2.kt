/*
 * One entry of a store's visit details; sortOrder is kept as a string.
 */
package app.quincy2

data class LorveTec(
    val id: String,
    val name: String,
    val sortOrder: String,
    val urlImage: String
)
