package app.theme12

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Holds one light and one dark palette, created once, plus the composition locals that hand them
 * to composables.
 */
object ThemeColorsProvider {

    val lightColors = LightAppColors()
    val darkColors = DarkAppColors()

    /**
     * The default lambda runs only when no provider is present, so unprovided trees get these
     * shared instances.
     */
    val LocalLightColors = staticCompositionLocalOf<AppColors> { lightColors }
    val LocalDarkColors = staticCompositionLocalOf<AppColors> { darkColors }

    // Picks the palette that matches the system dark-mode setting.
    @Composable
    fun currentColors(): AppColors =
        if (isSystemInDarkTheme()) LocalDarkColors.current
        else LocalLightColors.current

    /**
     * The palette that matches the system dark-mode setting, as composables read it
     * (ThemeColorsProvider.colors.divider).
     */
    val colors: AppColors
        @Composable get() = currentColors()
}
