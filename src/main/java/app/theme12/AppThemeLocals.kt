package app.theme12

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import eu.telmetix.shop.R
import text.TextColors
import text.TextColorsDefaults

/**
 * The app's colours as its composables read them through currentColors().
 */
interface AppColors {
    val textColors: TextColors
}

private object DefaultAppColors : AppColors {
    override val textColors: TextColors = TextColorsDefaults.Light
}

@Composable
fun currentColors(): AppColors = DefaultAppColors

/**
 * The font family of the app's text: Open Sans, regular and bold.
 */
val primaryFontFamily: FontFamily = FontFamily(
    Font(R.font.opensans_regular, FontWeight.Normal),
    Font(R.font.opensans_bold, FontWeight.Bold),
)

/**
 * The app's typography as its composables read it through LocalTypography; render() gives the
 * base text style.
 */
interface AppTypography {
    @Composable
    fun render(): TextStyle
}

private object DefaultTypography : AppTypography {
    @Composable
    override fun render(): TextStyle = TextStyle(
        color = currentColors().textColors.primary,
        fontSize = 14.sp,
        fontFamily = primaryFontFamily,
    )
}

val LocalTypography = staticCompositionLocalOf<AppTypography> { DefaultTypography }
