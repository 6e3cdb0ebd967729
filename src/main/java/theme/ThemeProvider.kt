package theme

/**
 * Resolves the theme the app shows now.
 */
interface ThemeProvider {
    fun resolveTheme(): AppTheme
}
