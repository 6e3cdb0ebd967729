/*
 * Names the display styles an entrance block may use, plus UNKNOWN.
 */
package app.content.blocks2

enum class EntranceDisplayStyle {
    DEFAULT,
    EMPHASISED,
    WITH_DESCRIPTION,
    WITH_PRO_CON,
    PILL,
    UNKNOWN
}
