package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** How a surface is drawn: its shape and the elevation of its shadow. */
class SurfaceStyle(val shape: Shape, val elevation: Dp)

/** Draws the content as a surface of [style]: the shadow of its elevation, clipped to its shape. */
fun Modifier.surface(style: SurfaceStyle): Modifier = shadow(style.elevation, style.shape).clip(style.shape)
