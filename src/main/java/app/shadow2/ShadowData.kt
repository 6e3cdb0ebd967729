/*
 * Describes one shadow layer: its color, spread, blur, and vertical and horizontal offsets.
 */
package app.shadow2

import app.sizing.Dimension
import colors.ArgbColor

data class ShadowData(
    val color: ArgbColor,
    val spread: Dimension,
    val blur: Dimension,
    val offsetY: Dimension,
    val offsetX: Dimension,
)
