/*
 * Names the kinds an entrance may belong to, including an UNKNOWN kind.
 */
package app.content.blocks2

enum class EntranceCategory {
    ADVISORY,
    STORE,
    VISUAL,
    Corporate,
    UNKNOWN
}
