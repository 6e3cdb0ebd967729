/*
 * Holds a manual URL with an optional flag; the flag defaults to null.
 */
package support.hub

data class Manual(
    val url: String,
    val deliveredWithManualIndex: Boolean? = null
)
