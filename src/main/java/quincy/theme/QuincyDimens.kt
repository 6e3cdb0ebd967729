package quincy.theme

import androidx.compose.ui.unit.Dp

/**
 * Dimens for the Quincy UI
 */
interface QuincyDimens {
    /**
     * smallSize = 1dp
     */
    val smallSize: Dp

    /**
     * largeSize: 12dp
     */
    val largeSize: Dp
}
