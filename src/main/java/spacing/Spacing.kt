/*
 * Gives composables shared spacing sizes through LocalSpacing, with defaults when nothing provides
 * one.
 */
package spacing

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Spacing(
    val iconSpacing: Dp,
    val itemSpacing: Dp,
    val fieldPadding: Dp,
    val contentSpacing: Dp,
    val medium: Dp,
)

/**
 * Static, so providing a new Spacing recomposes everything beneath.
 */
val LocalSpacing = staticCompositionLocalOf {
    Spacing(iconSpacing = 8.dp, itemSpacing = 4.dp, fieldPadding = 12.dp, contentSpacing = 12.dp, medium = 16.dp)
}
