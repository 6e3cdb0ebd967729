/*
 * Exposes two fixed PaddingValues sets, wide and narrow, each built once from ThemeColors when the
 * object first loads; both take the same start color.
 */
package app.spacing

import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors

object SpacingPresets {
    val wide: PaddingValues = WidePaddingValues()
    val narrow: PaddingValues = NarrowPaddingValues()

    internal class WidePaddingValues : PaddingValues {
        override val start: Color = ThemeColors.edgeStart
        override val top: Color = ThemeColors.wideTop
        override val end: Color = ThemeColors.wideEnd
        override val bottom: Color = ThemeColors.wideBottom
    }

    internal class NarrowPaddingValues : PaddingValues {
        override val start: Color = ThemeColors.edgeStart
        /**
         * Narrow's top reuses wide's bottom color, so changing ThemeColors.wideBottom alters both
         * presets.
         */
        override val top: Color = ThemeColors.wideBottom
        override val end: Color = ThemeColors.narrowEnd
        override val bottom: Color = ThemeColors.narrowBottom
    }
}
