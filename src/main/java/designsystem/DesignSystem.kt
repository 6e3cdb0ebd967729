/*
 * Defines the design system's spacing, typography and text colours, and provides each through a
 * static composition local with a default. The typography defaults take their colours from
 * DefaultDesignColors, so changing a colour there changes the matching text styles too.
 * designColors() returns whatever DesignColors is provided, and without a provider it returns
 * DefaultDesignColors.
 */
package designsystem

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Spacing steps of the design system, from tiny to giant.
 */
class Dimens(
    val tiny: Dp,
    val small: Dp,
    val medium: Dp,
    val giant: Dp,
    val controlHeight: Dp = 48.dp,
    val itemSpacing: Dp = small,
    val borderWidth: Dp = 1.dp,
    val textTopPadding: Dp = tiny,
)

/**
 * inputText defaults to formFieldText, so an input styled by it matches the form fields unless it
 * is given its own style.
 */
class Typography(
    val bodyTextSmall: TextStyle,
    val formFieldText: TextStyle,
    val formFieldTextDisabled: TextStyle,
    val inputText: TextStyle = formFieldText,
)

class DesignColors(
    val textPrimary: Color,
    val textSecondary: Color,
    val textDisabled: Color,
    val cursorColor: Color,
    val successPrimary: Color,
)

val DefaultDesignColors = DesignColors(
    textPrimary = Color(0xFF1B1B1F),
    textSecondary = Color(0xFF5C6B7A),
    textDisabled = Color(0xFF8A8A8E),
    cursorColor = Color(0xFF0057B8),
    successPrimary = Color(0xFF2E7D32),
)

/**
 * With these steps, the Dimens defaults make itemSpacing 8 dp (small), textTopPadding 4 dp (tiny)
 * and controlHeight 48 dp.
 */
val LocalDimens = staticCompositionLocalOf { Dimens(tiny = 4.dp, small = 8.dp, medium = 16.dp, giant = 48.dp) }

/**
 * Both form field styles share size, line height and weight and differ only in colour: primary
 * text when enabled, disabled text otherwise.
 */
val LocalTypography = staticCompositionLocalOf {
    Typography(
        bodyTextSmall = TextStyle(color = DefaultDesignColors.textSecondary, fontSize = 12.sp, lineHeight = 16.sp),
        formFieldText = TextStyle(color = DefaultDesignColors.textPrimary, fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold),
        formFieldTextDisabled = TextStyle(color = DefaultDesignColors.textDisabled, fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold),
    )
}

val LocalDesignColors = staticCompositionLocalOf { DefaultDesignColors }

/**
 * Reads the nearest provided DesignColors, which is DefaultDesignColors when no screen provides
 * its own.
 */
@Composable
fun designColors(): DesignColors = LocalDesignColors.current

/**
 * No system insets of its own: a screen's content adds only the padding it asks for.
 */
val DefaultInsets: WindowInsets = WindowInsets(0, 0, 0, 0)
