package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The lowered code's name for foundation's BackgroundKt: b(modifier, color, shape) is
 * Modifier.background(color, shape). Java passes the Color as its packed long value, Kotlin as a
 * Color.
 */
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = b(modifier, Color(color.toULong()), shape)

    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
