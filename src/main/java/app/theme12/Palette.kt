package app.theme12

import androidx.compose.ui.graphics.Color

/**
 * Palette colours that stay the same in the light and dark themes.
 */
object Palette {
    /** The switch's border in both states: the palette's mid gray, as the light checkbox border. */
    val switchBorder: Color = ProgressIndicatorStyle.gray65
}
