/*
 * A colour set handed down through a static composition local, with the light set as its default.
 * Composables read the current set through appColors().
 */
package colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colours that the text field and the composables around it read through appColors().
 */
class AppColors(
    val textPrimary: Color,
    val textSecondary: Color,
    val textPlaceholder: Color,
    val textColor: Color,
    val link: Color,
    val icon: Color,
    val border: Color,
    val borderFocused: Color,
    val surface: Color,
    val shadow: Color,
    val success: Color,
    val error: Color,
    val errorSurface: Color,
    val errorText: Color,
    val background: Color,
    val toolbarBackground: Color,
    val iconDefault: Color,
    val skeleton: Color,
)

/**
 * The default set. Several roles share one value: textPrimary, textColor, icon and iconDefault are
 * equal, and so are link and borderFocused, and error and errorText.
 */
val LightAppColors = AppColors(
    textPrimary = Color(0xFF1B1B1F),
    textSecondary = Color(0xFF5C6B7A),
    textPlaceholder = Color(0xFF8A8A8E),
    textColor = Color(0xFF1B1B1F),
    link = Color(0xFF0057B8),
    icon = Color(0xFF1B1B1F),
    border = Color(0xFFC4C7CC),
    borderFocused = Color(0xFF0057B8),
    surface = Color(0xFFFFFFFF),
    shadow = Color(0x33000000),
    success = Color(0xFF2E7D32),
    error = Color(0xFFC62828),
    errorSurface = Color(0xFFFDECEC),
    errorText = Color(0xFFC62828),
    background = Color(0xFFF5F5F5),
    toolbarBackground = Color(0xFFFFFFFF),
    iconDefault = Color(0xFF1B1B1F),
    skeleton = Color(0xFFE6E6E6),
)

/**
 * A screen with no provider above it reads the light colours.
 */
val LocalAppColors = staticCompositionLocalOf { LightAppColors }

/**
 * Returns the nearest provided AppColors, or LightAppColors with no provider. Because the local is
 * static, providing a new set recomposes the whole subtree, not only these reads.
 */
@Composable
fun appColors(): AppColors = LocalAppColors.current
