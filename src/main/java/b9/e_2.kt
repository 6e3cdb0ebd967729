package b9

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/**
 * b9.e_2 holds two of Compose's lowered top-level functions: b(resId, weight, mask) is
 * Font(resId, weight) with its `$default` mask (style Normal, default loading strategy), and
 * c(modifier, shape) is Modifier.clip(shape).
 */
object e_2 {
    @JvmStatic
    fun b(resId: Int, weight: FontWeight, @Suppress("UNUSED_PARAMETER") mask: Int): Font = Font(resId, weight)

    @JvmStatic
    fun c(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
