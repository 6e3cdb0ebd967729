package app.defaults3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The corner radii of the design system's controls.
 */
class Radii(val button: Dp)

val LocalRadii = staticCompositionLocalOf { Radii(button = 8.dp) }

@Composable
fun currentRadii(): Radii = LocalRadii.current
