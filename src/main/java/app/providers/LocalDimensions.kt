package app.providers

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The design system's spacing steps and corner radius as the buttons read them.
 */
class Dimensions(
    val spacingNone: Dp = 0.dp,
    val spacingTop: Dp = 12.dp,
    val spacing04: Dp = 12.dp,
    val cornerRadius: Dp = 8.dp,
)

val LocalDimensions = staticCompositionLocalOf { Dimensions() }
