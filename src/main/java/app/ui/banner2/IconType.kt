package app.ui.banner2

/**
 * The icon that a USP header names; names the app doesn't know are UNKNOWN.
 */
enum class IconType {
    CHECK_MARK,
    SNOW_FLAKE,
    UNKNOWN,
}
