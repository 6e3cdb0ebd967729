package app.button

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The sizes of a design-system button. The height is given in sp, so it grows with the user's
 * font scale.
 */
sealed class ButtonSize(val height: TextUnit) {
    data object Regular : ButtonSize(48.sp)
}
