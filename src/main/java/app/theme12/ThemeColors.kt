package app.theme12

/**
 * The palette's colours that the theme's light and dark schemes are built from. Each is a Long in
 * the form Compose packs an sRGB colour (Color(value.toULong())): the 0xAARRGGBB value in the upper
 * 32 bits.
 */
object ThemeColors {
    const val lightPrimary: Long = 0xFF0057B8 shl 32
    const val lightOnPrimary: Long = 0xFFFFFFFF shl 32
    const val lightSecondary: Long = 0xFF5C6B7A shl 32
    const val lightTertiary: Long = 0xFF7A5C99 shl 32
    const val lightSurface: Long = 0xFFFFFFFF shl 32
    const val lightOnSurface: Long = 0xFF1B1B1F shl 32
    const val lightBackground: Long = 0xFFF7F7F7 shl 32
    const val lightOnBackground: Long = 0xFF1B1B1F shl 32

    const val darkPrimary: Long = 0xFF9CC3FF shl 32
    const val darkOnPrimary: Long = 0xFF00315F shl 32
    const val darkSecondary: Long = 0xFFB9C8D9 shl 32
    const val darkTertiary: Long = 0xFFD8BDF0 shl 32
    const val darkSurface: Long = 0xFF1B1B1F shl 32
    const val darkOnSurface: Long = 0xFFE4E4E6 shl 32
    const val darkBackground: Long = 0xFF121212 shl 32
    const val darkOnBackground: Long = 0xFFE4E4E6 shl 32

    const val neutral: Long = 0xFF8A8A8E shl 32

    const val primaryColor: Long = lightPrimary
    const val secondaryColor: Long = lightSecondary
    const val tertiaryColor: Long = lightTertiary
    const val surfaceColor: Long = lightSurface
    const val darkPrimaryColor: Long = darkPrimary
    const val darkSecondaryColor: Long = darkSecondary
    const val darkTertiaryColor: Long = darkTertiary
}
