package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * app.graphics.f1_2 is Compose's ColorKt as the lowered code calls it, colours passed as their
 * packed Long: c(argb) Color(argb), j(color) toArgb.
 */
object f1_2 {
    @JvmStatic
    fun c(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun j(color: Long): Int = Color(color.toULong()).toArgb()
}
