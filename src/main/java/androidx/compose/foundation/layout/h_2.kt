package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The lowered code's name for foundation-layout's padding modifiers (PaddingKt): e padding(values),
 * f padding(all), g padding(horizontal, vertical), i padding(start, top, end, bottom), and h and j
 * the last two with the default mask of their $default forms (bit n leaves the n-th side at 0.dp).
 * The lowered code passes each Dp as its float value.
 */
object h_2 {
    @JvmStatic
    fun e(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun f(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        g(modifier, side(horizontal, mask, 0), side(vertical, mask, 1))

    @JvmStatic
    fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        i(modifier, side(start, mask, 0), side(top, mask, 1), side(end, mask, 2), side(bottom, mask, 3))

    private fun side(value: Float, mask: Int, bit: Int): Float = if (mask and (1 shl bit) != 0) 0f else value
}
