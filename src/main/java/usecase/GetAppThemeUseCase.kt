package usecase

import theme.AppTheme
import theme.ThemeProvider

/**
 * The app's theme, resolved once from the theme provider and kept for the process.
 */
class GetAppThemeUseCase(private val themeProvider: ThemeProvider) {
    val appTheme: AppTheme by lazy { themeProvider.resolveTheme() }

    operator fun invoke(): AppTheme = appTheme
}
