package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * The base insets plus a fixed start in pixels and top, bottom and end in dp; start and end
 * follow the layout direction.
 */
class DesignSystemWindowInsets(
    val base: WindowInsets,
    val start: Int,
    val top: Dp,
    val bottom: Dp,
    val end: Dp,
) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
        base.getLeft(density, layoutDirection) +
            if (layoutDirection == LayoutDirection.Ltr) start else with(density) { end.roundToPx() }

    override fun getTop(density: Density): Int =
        base.getTop(density) + with(density) { top.roundToPx() }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
        base.getRight(density, layoutDirection) +
            if (layoutDirection == LayoutDirection.Ltr) with(density) { end.roundToPx() } else start

    override fun getBottom(density: Density): Int =
        base.getBottom(density) + with(density) { bottom.roundToPx() }
}
