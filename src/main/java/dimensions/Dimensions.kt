package dimensions

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A border wider than thin is drawn; thin and narrower ones are not.
 */
class BorderWidths(val thin: Dp, val regular: Dp)

class CornerRadii(val regular: Dp)

val LocalBorderWidths = staticCompositionLocalOf { BorderWidths(thin = 1.dp, regular = 2.dp) }

val LocalCornerRadii = staticCompositionLocalOf { CornerRadii(regular = 8.dp) }
