package app.ui.banner2

/**
 * The icon that the USP banner draws before its text.
 */
enum class PositiveIconType {
    CHECK_MARK,
    SNOW_FLAKE,
    UNKNOWN,
}
