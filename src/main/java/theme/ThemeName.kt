package theme

/**
 * The seasonal themes by name.
 */
enum class ThemeName {
    BlackFriday,
    Christmas,
}
