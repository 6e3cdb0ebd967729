package app.common2

/**
 * Android theme configuration.
 */
enum class ThemeMode {
    /**
     * Follows the system setting.
     */
    SYSTEM,
    /**
     * Always Dark mode.
     */
    DARK,
    /**
     * Always Light mode.
     */
    LIGHT,
}
