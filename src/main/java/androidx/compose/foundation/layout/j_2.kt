package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The lowered code's name for foundation-layout's size modifiers (SizeKt): b fillMaxHeight,
 * c fillMaxWidth, d height, k size, o width, p widthIn, and q widthIn with the default mask of
 * its $default form (bit 0 leaves min unset, bit 1 max). Java passes each Dp as its float value,
 * Kotlin as a Dp.
 */
object j_2 {
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = d(modifier, Dp(height))

    fun d(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = k(modifier, Dp(size))

    fun k(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = o(modifier, Dp(width))

    fun o(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    @JvmStatic
    fun p(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(Dp(min), Dp(max))

    @JvmStatic
    fun q(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = p(
        modifier,
        if (mask and 1 != 0) Dp.Unspecified.value else min,
        if (mask and 2 != 0) Dp.Unspecified.value else max,
    )
}
