package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The shapes of the app's components as the banner pages read them (LocalShapeTokens.current.cardShape).
 */
class ShapeTokens(val cardShape: Shape) {
    /** A label's shape (the set-up schedule's time fields): the cards' rounded corners. */
    fun labelShape(): Shape = cardShape
}

/**
 * Cards round their corners by 8dp, the design system's regular corner radius (dimensions.LocalCornerRadii).
 */
val LocalShapeTokens = staticCompositionLocalOf { ShapeTokens(cardShape = RoundedCornerShape(8.dp)) }
