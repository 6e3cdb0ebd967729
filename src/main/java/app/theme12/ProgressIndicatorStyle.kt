package app.theme12

import androidx.compose.ui.graphics.Color

/**
 * The palette that LightAppColors and DarkAppColors build their colours from: the brand colours,
 * a gray ramp named by lightness in percent (gray10 is near black, gray97 near white) and the
 * accent hues with their light and dark shades.
 */
object ProgressIndicatorStyle {
    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF000000)

    val brandBlue = Color(0xFF0090E3)
    val brandBlueLightTheme = Color(0xFF0071B3)
    val brandYellow = Color(0xFFF5A623)
    val brandYellowDarkTheme = Color(0xFFFFC25C)

    val textSecondaryLight = Color(0xFF5F6B76)
    val textSecondaryDark = Color(0xFFB4BCC4)
    val warningLightTheme = Color(0xFFC62828)

    val gray10 = Color(0xFF1A1A1A)
    val gray15 = Color(0xFF262626)
    val gray20 = Color(0xFF333333)
    val gray25 = Color(0xFF404040)
    val gray30 = Color(0xFF4D4D4D)
    val gray35 = Color(0xFF595959)
    val gray40 = Color(0xFF666666)
    val gray45 = Color(0xFF737373)
    val gray55 = Color(0xFF8C8C8C)
    val gray60 = Color(0xFF999999)
    val gray65 = Color(0xFFA6A6A6)
    val gray75 = Color(0xFFBFBFBF)
    val gray80 = Color(0xFFCCCCCC)
    val gray85 = Color(0xFFD9D9D9)
    val gray90 = Color(0xFFE6E6E6)
    val gray94 = Color(0xFFF0F0F0)
    val gray97 = Color(0xFFF7F7F7)

    val red = Color(0xFFE53935)
    val redLight = Color(0xFFFFCDD2)
    val redDark = Color(0xFFB71C1C)
    val orange = Color(0xFFFF6600)
    val orangeLight = Color(0xFFFFCC80)
    val orangeDark = Color(0xFFE65100)
    val green = Color(0xFF43A047)
    val greenLight = Color(0xFFC8E6C9)
    val greenDark = Color(0xFF1B5E20)
    val teal = Color(0xFF00897B)
    val tealLight = Color(0xFFB2DFDB)
    val tealDark = Color(0xFF004D40)
    val purple = Color(0xFF8E24AA)
    val purpleLight = Color(0xFFE1BEE7)
    val purpleDark = Color(0xFF4A148C)
    val pink = Color(0xFFD81B60)
}
