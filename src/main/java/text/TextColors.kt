package text

import androidx.compose.ui.graphics.Color

/**
 * The text colours of the app's colour groups (AppColors.textColors), from the most to the least
 * emphasised.
 */
class TextColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
)

object TextColorsDefaults {
    val Light = TextColors(
        primary = Color(0xFF1B1B1F),
        secondary = Color(0xFF5C6B7A),
        tertiary = Color(0xFF8A8A8E),
    )
    val Dark = TextColors(
        primary = Color(0xFFE4E4E6),
        secondary = Color(0xFFB9C8D9),
        tertiary = Color(0xFF8A8A8E),
    )
}
