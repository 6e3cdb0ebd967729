/*
 * Supplies the stores search bar's colours, the control shape and the outlined icon button's
 * style. themeColors() maps the current appColors() palette onto ThemeColors on every call, so it
 * follows whichever palette is active. LocalShapes and LocalButtonStyles are static composition
 * locals whose defaults apply until a provider above overrides them.
 */
package designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import colors.LightAppColors
import colors.appColors

/** The input and icon-button colours that the stores search bar reads through themeColors(). */
class ThemeColors(
    val inputBackground: Color,
    val inputFocusedBorder: Color,
    val inputUnfocusedBorder: Color,
    val inputCursor: Color,
    val iconButtonBackground: Color,
)

@Composable
fun themeColors(): ThemeColors = appColors().let {
    ThemeColors(
        inputBackground = it.surface,
        inputFocusedBorder = it.borderFocused,
        inputUnfocusedBorder = it.border,
        inputCursor = it.textPrimary,
        iconButtonBackground = it.surface,
    )
}

class Shapes(val control: Shape)

/**
 * Controls get a 4 dp corner radius by default; since the local is static, providing another value
 * recomposes everything below it.
 */
val LocalShapes = staticCompositionLocalOf { Shapes(control = RoundedCornerShape(4.dp)) }

class IconButtonStyle(val borderColor: Color, val contentColor: Color)

class IconButtonStyles(val outlined: IconButtonStyle)

class ButtonStyles(val iconButtons: IconButtonStyles)

val LocalButtonStyles = staticCompositionLocalOf {
    /**
     * The default is built from LightAppColors, not from appColors(), so it stays the light style
     * unless a screen provides another.
     */
    ButtonStyles(IconButtonStyles(outlined = IconButtonStyle(borderColor = LightAppColors.border, contentColor = LightAppColors.icon)))
}
