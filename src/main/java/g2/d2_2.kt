package g2

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * The lowered code's name for Compose's RectangleShape (d2_2.a), the shape its backgrounds take
 * when none is given. A field, so Java reads it as Kotlin does.
 */
object d2_2 {
    @JvmField val a: Shape = RectangleShape
}
